// Stand-in for RxLifecycle2's RxFragment (com.trello.rxlifecycle2:rxlifecycle-components): the
// served one extends the old support library's Fragment, not androidx's. The app uses it only as
// a base class.
package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.Fragment;

public abstract class RxFragment extends Fragment {
}
