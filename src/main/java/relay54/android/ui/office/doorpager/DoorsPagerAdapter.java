/*
 * Pager adapter with one DoorsFragment page per configuration, each page built on demand from the
 * configuration at its position. setConfigs replaces the whole list and refreshes every page,
 * while stable ids come from each configuration's office id and containsItem checks against those
 * same ids.
 */
package relay54.android.ui.office.doorpager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import relay54.android.office.model.Configuration;
import relay54.android.ui.office.DoorsFragment;

/** [FragmentStateAdapter] that shows a [DoorsFragment] for each configuration.
 */
public final class DoorsPagerAdapter extends FragmentStateAdapter {

    /**
     * The adapter's own copy of the configurations; it starts empty, so the pager shows no pages
     * until setConfigs is called.
     */
    private List<Configuration> configs = new ArrayList<>();

    @Override
    public Fragment createFragment(int position) {
        Configuration configuration = configs.get(position);
        return DoorsFragment.Companion.newInstance(configuration);
    }

    @Override
    public int getItemCount() {
        return configs.size();
    }

    // Pages are keyed by office id, so a position that now holds another office gets a new page.
    @Override
    public long getItemId(int position) {
        return configs.get(position).getOffice().getId();
    }

    /**
     * Must agree with getItemId: the pager asks this for each id whose fragment it keeps, and
     * drops the fragment for an id answered false.
     */
    @Override
    public boolean containsItem(long itemId) {
        for (Configuration configuration : configs) {
            if (configuration.getOffice().getId() == itemId) return true;
        }
        return false;
    }

    public final void setConfigs(List<Configuration> configs) {
        // Contents are copied, so later changes to the caller's list do not reach the pager until
        // setConfigs runs again.
        this.configs.clear();
        this.configs.addAll(configs);
        notifyDataSetChanged();
    }

    public DoorsPagerAdapter(Fragment fragment) {
        super(fragment);
    }
}
