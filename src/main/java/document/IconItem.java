package document;

/**
 * One avatar choice: its drawable and whether it is the chosen one.
 */
public class IconItem {
    public int iconRes;
    public boolean selected;

    public IconItem(int iconRes, boolean selected) {
        this.iconRes = iconRes;
        this.selected = selected;
    }
}
