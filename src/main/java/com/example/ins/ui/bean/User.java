/*
 * A plain holder for a name, age and email address; toString prints all three, e.g. User{name='a',
 * age=3, emailAddress='b'}.
 */
package com.example.ins.ui.bean;

public class User {
    public String name;
    public int age;
    public String emailAddress;

    @Override
    public String toString() {
        return "User{" +
                "name='" + name + '\'' +
                ", age=" + age +
                ", emailAddress='" + emailAddress + '\'' +
                '}';
    }
}
