/*
 * Holds a reply's status code, message and list of participant entries. Each entry has read-only
 * id, name, role, phone, organization and avatar values and one writable selection flag.
 */
package com.dorsano.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 可选参与人员列表: the reply of /api/v1/task/getParticipantList. checked (also read and set as
 * selected) is the local selection flag, not sent by the server.
 */
public final class ParticipantBean {
    private int code;
    private String message = "";
    /**
     * Starts as an empty list, not null, so a new instance can be looped over at once. The getter
     * returns this same list, not a copy.
     */
    private List<Data> data = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    public static final class Data {
        private int userId;
        private String nickName;
        private String roleName;
        private String phone;
        private String organizationName;
        private String avatar;
        /**
         * The only mutable field of an entry, so it is the only thing a selection screen can
         * change on the objects it holds.
         */
        private boolean checked;

        public int getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getPhone() {
            return phone;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * isSelected/setSelected and getChecked/setChecked read and write the same checked field,
         * so a change made through either pair shows through the other.
         */
        public boolean isSelected() {
            return checked;
        }

        public void setSelected(boolean selected) {
            this.checked = selected;
        }
    }
}
