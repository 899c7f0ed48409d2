package com.ixvevo.getrepair;

/**
 * Opened for Technical Services, Gym Equipments and Home Appliance; the same screen
 * as Selection.
 */
public class Selection2 extends Selection {
}
