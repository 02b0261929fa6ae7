package com.lorvario.diary.ui.lock;

/**
 * Hilt's component implements this to fill LockDiaryFragment's injected fields when attached.
 */
public interface LockDiaryFragment_GeneratedInjector {
  void injectLockDiaryFragment(LockDiaryFragment lockDiaryFragment);
}
