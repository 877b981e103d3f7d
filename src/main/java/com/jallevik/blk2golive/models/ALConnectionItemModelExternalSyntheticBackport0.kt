package com.jallevik.blk2golive.models
