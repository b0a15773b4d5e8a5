#!/usr/bin/env bash
# Unpacks each AAR that copy-dependencies put in target/aars: res, manifest and R.txt go to
# target/aar/<artifactId>/, the classes (classes.jar and libs/*.jar) into target/classes.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar && mkdir -p aar classes
for f in aars/*.aar; do
  name=$(basename "$f" .aar)
  mkdir -p "aar/$name"
  (cd "aar/$name" && unzip -qo "../../$f")
  for jar in "aar/$name/classes.jar" aar/"$name"/libs/*.jar; do
    if [ -f "$jar" ]; then (cd classes && unzip -qo "../$jar" -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA"); fi
  done
done
