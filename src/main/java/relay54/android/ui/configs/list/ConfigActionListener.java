package relay54.android.ui.configs.list;

import relay54.android.ui.configs.ConfigModel;

/**
 * Interface for handling user actions on Config items.
 *
 * @see relay54.android.ui.configs.list
 */
public interface ConfigActionListener {
    /**
     * Called when the delete button on a Config item is clicked.
     *
     * @param configModel the {@link ConfigModel} provided to the ViewHolder
     */
    void onDelete(ConfigModel configModel);

    /**
     * Called when the make default button on a Config item is clicked.
     *
     * @param configModel the {@link ConfigModel} provided to the ViewHolder
     */
    void onSelectDefault(ConfigModel configModel);
}
