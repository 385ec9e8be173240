package com.lantefen.troyhce.troyhce;

public interface PDOLProcess$InterfaceType {
        byte Mask = (byte)0xF0;
        byte Contact = 0x00;
        byte Contactless = (byte)0x80;

        byte PDOLData = 0x10; //Bit 5
        byte InternalData = 0x20; //Bit 6
        byte AliasId = 0x40; //Bit 7

    }
