package listener;

import android.view.View;

/** A tap on a child row of a grouped list: its group's position and its position within the group. */
public interface OnChildClickListener {
    void onChildClick(View view, int groupPosition, int childPosition);
}
