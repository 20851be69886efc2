// Stand-in for the Pangrowth short-drama (DP) SDK, which Maven Central does not serve.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);
}
