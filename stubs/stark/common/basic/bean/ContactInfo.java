// Stand-in for the stark SDK's ContactInfo: a contact's id, name and phone number with a selection mark (a Gson bean).
package stark.common.basic.bean;

public class ContactInfo {

    private long id;
    private String name;
    private String phone;
    private boolean selected;

    public ContactInfo(long id, String name, String phone) {
        this.id = id;
        this.name = name;
        this.phone = phone;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
