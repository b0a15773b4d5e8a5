package com.ixlator.genesis.feature.selfmeditation
