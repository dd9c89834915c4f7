/*
 * Immutable pair of a dialog title and its message text.
 */
package net.galsavik.game;

class DialogMessage {
    final String title;
    final String msg;

    DialogMessage(String title, String msg) {
        this.title = title;
        this.msg = msg;
    }
}
