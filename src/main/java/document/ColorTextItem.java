package document;

/**
 * One letter tab of the contact list: its text and whether it is the chosen one.
 */
public class ColorTextItem {
    public String text;
    public boolean selected;
}
