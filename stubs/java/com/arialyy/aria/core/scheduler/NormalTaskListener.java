// The name that Aria's generated proxies extend before 3.8, for the served Aria 3.8's AptNormalTaskListener (same methods).
package com.arialyy.aria.core.scheduler;

import com.arialyy.aria.core.task.ITask;

public class NormalTaskListener<TASK extends ITask> extends AptNormalTaskListener<TASK> {
}
