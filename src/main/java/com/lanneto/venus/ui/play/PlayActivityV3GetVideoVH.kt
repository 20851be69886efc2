package com.lanneto.venus.ui.play

import com.lanneto.venus.adapter.PlayViewAdapter

// Resumes the view holder lookup with the placeholder position 0.
private suspend fun PlayActivityV3.resumeGetVideoVH(): PlayViewAdapter.VideoViewHolder? = waitForVideoHolder(0)
