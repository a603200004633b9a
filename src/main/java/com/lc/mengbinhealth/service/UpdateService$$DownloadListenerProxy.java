/*
 * Forwards Aria download events to an UpdateService: setListener stores the service, and running
 * and completion callbacks call its taskRunning and taskComplete.
 */
package com.lc.mengbinhealth.service;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class UpdateService$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {

  private UpdateService obj;

  @Override public void onTaskRunning(DownloadTask task){
    obj.taskRunning(task);
  }

  @Override public void onTaskComplete(DownloadTask task){
    obj.taskComplete(task);
  }

  @Override
  public void setListener(Object obj) {
    this.obj = ((UpdateService) obj);
  }
}
