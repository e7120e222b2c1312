/*
 * Declares no fields or methods; CourseTeacherBean uses it only as the type of classTools.
 */
package com.example.ins.ui.bean;

public class ClassToolsBean {
}
