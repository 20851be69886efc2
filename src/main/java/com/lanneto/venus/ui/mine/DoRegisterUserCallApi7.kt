package com.lanneto.venus.ui.mine
