package com.lantefen.troyhce.troyhce;

public interface PDOLProcess$TestType {
        byte Mask = (byte)0xF0;
        byte Always = 0x00;
        byte ExactMatch = 0x40;
        byte EqualOrGreater = 0x10;
        byte NoMatch = 0x20;
        byte Never = (byte)0x80;
    }
