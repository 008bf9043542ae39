package com.quicksdk.apiadapter.miaolewan;
