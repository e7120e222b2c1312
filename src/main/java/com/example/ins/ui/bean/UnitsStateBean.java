/*
 * Declares no fields or methods; QuestionMsgBoardDetailDataBean nests its own UnitsStateBean that
 * has fields.
 */
package com.example.ins.ui.bean;

public class UnitsStateBean {
}
