package com.solvovan.grirms_autoparts.service_model.bean;

/**
 * One option of a filter menu: its id (tag), its label (title) and whether it is checked.
 */
public class TopbarMenuItem {
    private String tag;
    private String title;
    private boolean checked;

    public TopbarMenuItem(String tag, String title) {
        this.tag = tag;
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
