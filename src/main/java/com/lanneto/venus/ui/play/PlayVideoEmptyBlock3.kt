package com.lanneto.venus.ui.play
