package app.ble;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The locks a scan found, each once (by address); an item's type is its path loss.
 */
public class ItemListAdapter extends BaseAdapter {

    public final List<Advertisement> items = new ArrayList<>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(getEntry(position).getAddress());
        return view;
    }

    public Advertisement getEntry(int position) {
        return items.get(position);
    }

    public int getItemType(int position) {
        return getEntry(position).getRssi();
    }

    public void clearItems() {
        items.clear();
    }

    public void sortItems(Comparator<Advertisement> comparator) {
        Collections.sort(items, comparator);
    }

    public void addIfAbsent(Advertisement advertisement) {
        for (Advertisement a : items) {
            if (a.getAddress().equals(advertisement.getAddress())) {
                return;
            }
        }
        items.add(advertisement);
    }
}
