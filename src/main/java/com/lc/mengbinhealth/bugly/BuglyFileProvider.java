/*
 * Subclasses FileProvider without changes, giving a separate provider class that a manifest can
 * declare.
 */
package com.lc.mengbinhealth.bugly;

import android.support.v4.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
