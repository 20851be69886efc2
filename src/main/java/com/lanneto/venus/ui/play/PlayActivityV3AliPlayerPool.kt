package com.lanneto.venus.ui.play

import com.lanneto.venus.view.ali_player.AliPlayerPool

/**
 * Each call creates a new AliPlayerPool; nothing is cached.
 */
private object PlayActivityV3AliPlayerPool : Function0<AliPlayerPool> {
  public override fun invoke(): AliPlayerPool = AliPlayerPool()
}
