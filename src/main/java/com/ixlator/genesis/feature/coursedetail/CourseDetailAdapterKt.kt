package com.ixlator.genesis.feature.coursedetail
