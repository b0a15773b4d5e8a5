#!/usr/bin/env bash
# Runs in generate-sources: makes R (app and every library package) and the resource APK with
# Debian's aapt, and copies the sources that are built (all but those in build-excludes.txt)
# to target/src.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
top=$(dirname "$here")
t="${1:-$here/target}"
aars="$top/libs/target/aar"
mkdir -p "$t/generated-sources/r"

# Sources: src/main/java and stubs/, less the files kept out of the build.
rm -rf "$t/src" && mkdir -p "$t/src"
(cd "$top/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \)) | sort > "$t/all-sources.txt"
cat "$here/build-excludes.txt" ${EXTRA_EXCLUDES:-} | grep -v '^\s*\(#\|$\)' | sed 's|^|./|' | sort -u > "$t/excluded.txt" || true
comm -23 "$t/all-sources.txt" "$t/excluded.txt" | tar -C "$top/src/main/java" -cf - -T - | tar -C "$t/src" -xf -
(cd "$top/stubs" && find . -path ./backend -prune -o -type f \( -name '*.kt' -o -name '*.java' \) -print) | tar -C "$top/stubs" -cf - -T - | tar -C "$t/src" -xf -

# Resources: the app's first, then each library's that has any.
args=(-S "$top/src/main/res")
pkgs=()
for d in "$aars"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
[ -d "$top/src/main/assets" ] && args+=(-A "$top/src/main/assets")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.ixlator.genesis' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra" 2> "$t/aapt.log" \
  || { grep -v 'warning' "$t/aapt.log" >&2; exit 1; }
