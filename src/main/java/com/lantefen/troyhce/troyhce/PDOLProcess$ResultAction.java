package com.lantefen.troyhce.troyhce;

public interface PDOLProcess$ResultAction {
        byte ActionMask = (byte)0x70;
        byte Jump2Mask = (byte)0x0F;
        byte Continue = 0x00;
        byte Jump2Line = (byte)0x10;
        byte Exit = (byte)0x20;
        byte RFU = (byte)0x40;
        byte SetValue2Result = (byte)0x80;
    }
