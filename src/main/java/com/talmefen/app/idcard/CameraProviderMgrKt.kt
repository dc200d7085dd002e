package com.talmefen.app.idcard
