package com.elverex.rogue.common.data
