package com.lorvario.diary.ui.dialogFragment;

/**
 * Hilt's component implements this to fill BackupFmDialog's injected fields when attached.
 */
public interface BackupFmDialog_GeneratedInjector {
  void injectBackupFmDialog(BackupFmDialog backupFmDialog);
}
