/*
 * Two selection actions with no data or behaviour: select all, deselect all.
 */
package app.visit2;

public enum SelectionAction {
    SELECT_ALL,
    DESELECT_ALL
}
