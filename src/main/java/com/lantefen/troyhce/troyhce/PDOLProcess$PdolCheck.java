package com.lantefen.troyhce.troyhce;

public interface PDOLProcess$PdolCheck {
        short
                O_IntType = 0,
                O_DataSize = 0,
                O_DataOffsetOrTag = 1,
                O_TestType = 3,
                O_Result = 3,

                O_MatchFound = 4,
                O_MatchNotFound = 5,
                O_BitMask = 6;
    }
