package com.ixvevo.getrepair;

/**
 * Selection2.java: opened for Technical Services, Gym Equipments and Home Appliance; the same screen
 * as Selection.
 */
public class Selection2 extends Selection {
}
