/*
 * Represents a country by name and region code, and the constructor derives an uppercase initial
 * from the name. compareTo orders countries by that initial alone, while equals compares name and
 * region code. As a result, two different countries with the same initial compare as 0 yet are not
 * equal.
 */
package com.example.ins.ui.bean;

/**
 * Implements the raw Comparable, so compareTo accepts any Object and throws ClassCastException for
 * anything that is not a Country.
 */
public class Country implements Comparable {
    public String countryName;//国家名称
    public String regionCode;//国家区号
    public char firstLetter;//国家名称的首字母

    public Country(String countryName, String regionCode) {
        this.countryName = countryName;
        this.regionCode = regionCode;
        firstLetter = ' ';//先初始化成空格，在判断是否有必要赋值

        // Only the untrimmed first character is checked. "chad" gives 'C', while " Chad" or
        // "9Islands" begin with a non-letter and keep the blank.
        if(this.countryName != null && this.countryName.trim().length() != 0) {
            char first = this.countryName.toCharArray()[0];
            if (Character.isUpperCase(first)) {
                firstLetter = first;
            } else if(Character.isLowerCase(first)){
                firstLetter = Character.toUpperCase(first);
            } else {
                firstLetter = ' ';
            }
        }
    }

    public String getCountryName() {
        return countryName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public char getFirstLetter() {
        return firstLetter;
    }

    @Override
    public int compareTo(Object o) {
        if(!(o instanceof Country)) {
            throw new ClassCastException();
        }
        Country p = (Country) o;

        //首字母为空格（非字母开头）的Country直接决定比较结果
        if(this.getFirstLetter() == ' ') {
            if(p.getFirstLetter() == ' ') {
                return 0;//两个都不是字母开头时，相等
            } else {
                return -1;//非字母开头的Country在前
            }
        } else if(p.getFirstLetter() == ' ') {
            return 1;//p不是字母开头，p在前
        }

        // Example: this Brazil ('B') against Angola ('A') returns 1, so Angola sorts first;
        // Austria against Angola returns 0, and the sort decides their order.
        if(p.getFirstLetter() > this.getFirstLetter()) {
            return -1;//前一个在前
        } else if(p.getFirstLetter() == this.getFirstLetter()) {
            return 0;//相等
        } else {
            return 1;//后面一个在前
        }
    }

    //国家名称和国家区号都相同时两个Country相等
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o == null || o.getClass() != Country.class) {
            return false;
        }
        Country p = (Country) o;
        return (this.getCountryName().equals(p.getCountryName())
                && this.getRegionCode().equals(p.getRegionCode()));
    }
}
