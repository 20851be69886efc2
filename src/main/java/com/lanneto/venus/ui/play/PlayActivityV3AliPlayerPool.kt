package com.lanneto.venus.ui.play

import com.lanneto.venus.view.ali_player.AliPlayerPool

/**
 * The initializer of PlayActivityV3.aliPlayerPool; each call creates a new AliPlayerPool.
 */
internal object PlayActivityV3AliPlayerPool : Function0<AliPlayerPool> {
  public override fun invoke(): AliPlayerPool = AliPlayerPool()
}
