/*
 * Click listener for a row's select-default control that hands the row's ConfigModel to the
 * callback's onSelectDefault.
 */
package relay54.android.ui.configs.list;

import android.view.View;

import relay54.android.ui.configs.ConfigModel;

final class SelectDefaultListener implements View.OnClickListener {
 private final ConfigActionListener callback;
 private final ConfigModel configModel;

 SelectDefaultListener(ConfigActionListener callback, ConfigModel configModel) {
  this.callback = callback;
  this.configModel = configModel;
 }

 @Override
 public final void onClick(View it) {
  // Reports the model captured at bind time, not one read from the clicked view.
  this.callback.onSelectDefault(this.configModel);
 }
}
