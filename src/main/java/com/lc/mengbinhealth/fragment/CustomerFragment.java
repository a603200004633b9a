package com.lc.mengbinhealth.fragment;

import com.lc.kefu.ui.CustomerServiceFragment;

/**
 * The app's customer-service conversation list, shown in the message centre.
 */
public class CustomerFragment extends CustomerServiceFragment {
}
