// Stand-in for com.thoughtbot:expandablerecyclerview (not served): a tap on a group header.
package com.thoughtbot.expandablerecyclerview.listeners;

/** Returns true when the tapped group is expanded after the tap. */
public interface OnGroupClickListener {

    boolean onGroupClick(int flatPosition);
}
