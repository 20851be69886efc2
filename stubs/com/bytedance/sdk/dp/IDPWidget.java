// Stand-in for the Pangrowth short-drama (DP) SDK, which Maven Central does not serve.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
