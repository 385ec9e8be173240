/*
 * Holds 62 shared constants, numbered 01 to 62. Each is an EncryptedString built from a fixed
 * encoded text, and every one passes 0 as the second argument. They are static and final, so each
 * is created once when the class is loaded and never reassigned.
 */
package io.codevo.sealmfa;

public final class SealStrings {
   public final static EncryptedString<String> encodedText01 = new EncryptedString<>("YWl0Z+Cp1cD2YoaMyhM=", 0);
   public final static EncryptedString<String> encodedText02 = new EncryptedString<>("zTW1DEz1FKtaPkfzf10=", 0);
   public final static EncryptedString<String> encodedText03 = new EncryptedString<>("JjGh9qfxAFGxOlcUkFdFuP9J", 0);
   public final static EncryptedString<String> encodedText04 = new EncryptedString<>("y7e2hUp3FyJcvEV5YQ==", 0);
   public final static EncryptedString<String> encodedText05 = new EncryptedString<>("bPbSMe02c5b7/SDb0Jo=", 0);
   public final static EncryptedString<String> encodedText06 = new EncryptedString<>("TRILuczSqh7aGfhU7Q==", 0);
   public final static EncryptedString<String> encodedText07 = new EncryptedString<>("szPmBDLzR6MkOB3lEUwIRXxF1yjk", 0);
   public final static EncryptedString<String> encodedText08 = new EncryptedString<>("QkooJMOKiYPVQdvC5Q==", 0);
   public final static EncryptedString<String> encodedText09 = new EncryptedString<>("7cw6E2wMm7R6x8n5Sg==", 0);
   public final static EncryptedString<String> encodedText10 = new EncryptedString<>("xJEazUVRu2pTmvM0M6LQiA/WLOOSURRdqhjSpRdF5aqvNUo=", 0);
   public final static EncryptedString<String> encodedText11 = new EncryptedString<>("PeqctrwqPRGq4WFh1LBd+fXQm5lkJpI=", 0);
   public final static EncryptedString<String> encodedText12 = new EncryptedString<>("9e5baXQu+s5i5aavf6GzCh+rTXaMAmI=", 0);
   public final static EncryptedString<String> encodedText13 = new EncryptedString<>("XQhe8tzI/1XKA7I42jSaocJ8eMAdxFBxC4rXmpLJ4pIqsxCjAlGaNA==", 0);
   public final static EncryptedString<String> encodedText14 = new EncryptedString<>("gSvoTgDrSekWIA2CJFkrAUoczHzS8qjO0qQpaGPVLQ==", 0);
   public final static EncryptedString<String> encodedText15 = new EncryptedString<>("AM8sNYEPjZKXxPf/vLDkZcuxEBsSESSrVlGlQ8UI1klwaXtlSsLC9Jerrc+38+J92rsUIEI=", 0);
   public final static EncryptedString<String> encodedText16 = new EncryptedString<>("citBxvPr4GHlIK8H2Reog7tVceMP9U9UOvCJs6HxvrwRlBqcf3GJEPkA", 0);
   public final static EncryptedString<String> encodedText17 = new EncryptedString<>("qarH2ihqZn0+oRcAA9MSinPe4P//I8ZY5zkBrmBlOr3CDpfE9uIVCCXPRTA=", 0);
   public final static EncryptedString<String> encodedText18 = new EncryptedString<>("Ps52Nb8O15Kpxa7vlLm1eva3BQdpFGataka6E/gJhUscRiBucIiT8qus5N+pt7hg87BRDA==", 0);
   public final static EncryptedString<String> encodedText19 = new EncryptedString<>("z3bsHE62TbtYfTvQYw8iVzQEyTWeut+Olvg3cxu6UH2o3rdLlD4pnngxTrNuGDNTAg==", 0);
   public final static EncryptedString<String> encodedText20 = new EncryptedString<>("MrtoWrN7yf2lsL2WnsKmEcnJTXNjd1vIazWzNeZ31DtVBCMWcfOt2LfR9aaTneU=", 0);
   public final static EncryptedString<String> encodedText21 = new EncryptedString<>("SIbWpMlGdwPfjTsLzfkP7YHw8Y0VQZYnHRYazMhaOZcnJJvpDMUQ", 0);
   public final static EncryptedString<String> encodedText22 = new EncryptedString<>("qIJbfylC+tg/ibOzGe2CMHrweh/qWVL+8w2XWWNSvkzEPAkt", 0);
   public final static EncryptedString<String> encodedText23 = new EncryptedString<>("S1uwB8qbEaDcUFrN/TVyVdQ7iy4Vl/CCFMF9aIWJDFoP07QZQwU=", 0);
   public final static EncryptedString<String> encodedText24 = new EncryptedString<>("tF9rvDWfyhsjVLJ2CCCj7H8hV5KmgWMi4sHiynWYhMbY83Xj+gajaDYg81weY7LzYC1W", 0);
   public final static EncryptedString<String> encodedText25 = new EncryptedString<>("jzW0wQ71FWYYPmELOVt2kxBVj+jR+fRS0Lh0pEqgQ7f03vqey2o1AB5bJDoiRnc=", 0);
   public final static EncryptedString<String> encodedText26 = new EncryptedString<>("HjKKxp/yK2GJOV0MqFxIlIFSse9A/spSUbpXr9PiZPV3nM3YQ35CFt1aCSy7Wk6Jzw==", 0);
   public final static EncryptedString<String> encodedText27 = new EncryptedString<>("UZQ/qtBUng3Gn/JIwcTBqoXmFZkXUi04Sx/31Z1Owt1zMmjnD9Dwb5L5vEr4qPDvieoCygJeKzQdDuLFnk+DyzYscfsSyvs=", 0);
   public final static EncryptedString<String> encodedText28 = new EncryptedString<>("6Q4r8mjOilV+BfI4VXHjoiJwF9z3hy1kupnnkGnP2MGIqni8qEb+NSpkuQlEZOemP3YW", 0);
   public final static EncryptedString<String> encodedText29 = new EncryptedString<>("Q7Pz+sJzUl3UuB4z5sYyr47BgNMfOvFoHiE0vYByBp8gDKSrAKRy", 0);
   public final static EncryptedString<String> encodedText30 = new EncryptedString<>("uZVhVDhVwPMunoOaHv2lAmf2W3vlHGfC6gKtNiMA", 0);
   public final static EncryptedString<String> encodedText31 = new EncryptedString<>("tDTW5TX0d0IjPzQ6GUZbpmNC68LjvdBz56Mahy6h", 0);
   public final static EncryptedString<String> encodedText32 = new EncryptedString<>("0iOOklPjLzVFKGZNf1EDxAhGtLSJ6Y8RgbdJtBT3e+21jIqM", 0);
   public final static EncryptedString<String> encodedText33 = new EncryptedString<>("cGgoDPGoiavnY8HF1R3pWb0aWyUs4TyJK/3ya7Op3XAcmTY=", 0);
   public final static EncryptedString<String> encodedText34 = new EncryptedString<>("jJHY1A1ReXMbmj4dKeQZgUHjq/3QGN5MxA0epgxULam0eg==", 0);
   public final static EncryptedString<String> encodedText35 = new EncryptedString<>("LD4k7a3+hUq7NfMmjUPqufpfFtl3+SM6cqD7gu/umJpbkDqnbjPsIblUuQuMAuKo6g==", 0);
   public final static EncryptedString<String> encodedText36 = new EncryptedString<>("Z3UqEua1i7Xwfv7bwgDrR6oHWSY6/CiAOuftNKa1wmkA0GBFKTn/1eBevfHMHr0S", 0);
   public final static EncryptedString<String> encodedText37 = new EncryptedString<>("eMN/0PkD3nfvyL0c3bG8n7P0XOIlCXpCJhi3o6wejLETciCaPIGwUuyh+jfTqqbQpvRI9TwDfEJiV6G4vQQ=", 0);
   public final static EncryptedString<String> encodedText38 = new EncryptedString<>("LIAPXa1Arvq7i7OCjfLGFP3wCG9/RxzLdQ/PNOIV+y9da1wKct7Hkairn6CP6c8Y/eMvPXBMDM9lCMcp9RXnIQ4oUBFz1I6Quv/es53oyhLh/iZ8akAAxA==", 0);
   public final static EncryptedString<String> encodedText39 = new EncryptedString<>("jWCzrwygEggaa1tsJht34RIRgYbTrLd2l/5o20KnbNPrzrex", 0);
   public final static EncryptedString<String> encodedText40 = new EncryptedString<>("undQQzu38eQtfJKCEQWYQ2oGI2XksUf95KyWNzq3vzXK9Qpd/inRkSsZ0qkQH9NDRgFtbeeqEMTy45ogf6Y=", 0);
   public final static EncryptedString<String> encodedText41 = new EncryptedString<>("bqx0jO9s1Sv5p7hG0tO83KXSSKJ8cnwSODL977Ztmv4PEyPcJKGhRuiHz1TvkL/evtYHujl3fR0tAq7vvEmB8T4COcIs76ZL", 0);
   public final static EncryptedString<String> encodedText42 = new EncryptedString<>("cjKsHPPyDbvlOXbB009iSKRTnigp9KLLJ6cle7ynX3genOACK3dsyrFdMvbFQCZI7UCHNTPv", 0);
   public final static EncryptedString<String> encodedText43 = new EncryptedString<>("O/iMxro4LWGs810vkJZGifC/tugpIYVfVHNBoe8oRLpSVtzYe7xeF7GdGg==", 0);
   public final static EncryptedString<String> encodedText44 = new EncryptedString<>("XMtEZt0L5cHLwK6q+bmHKZf8Z0ccEUGxFlmDNYwauQE7VBUzFIg=", 0);
   public final static EncryptedString<String> encodedText45 = new EncryptedString<>("pGpVdSWq9NIzYZS5ARiWOm9dZV33rVLnvuGVHSSooBLOzh4/qSbUsyIHxY8MAtgxfgtvVvPjWvXw9I4=", 0);
   public final static EncryptedString<String> encodedText46 = new EncryptedString<>("f6ePWv5nLv3orFO33txLFIHFqHIoYJvEJj1SObtUfyYKTMMBMe9HjvnIXrvO105astWvaiJgnMg=", 0);
   public final static EncryptedString<String> encodedText47 = new EncryptedString<>("3P+cbF0/PctL9GOwXaBkHiq8lnOrBK7UtA==", 0);
   public final static EncryptedString<String> encodedText48 = new EncryptedString<>("/954un4e2R1o1YpWU6E=", 0);
   public final static EncryptedString<String> encodedText49 = new EncryptedString<>("gs/JogMPaAUVxDtOLqE=", 0);
   public final static EncryptedString<String> encodedText50 = new EncryptedString<>("AMHgKIEBQY+XyhLOt74=", 0);
   public final static EncryptedString<String> encodedText51 = new EncryptedString<>("T+nl684pREzY4hcB6IU=", 0);
   public final static EncryptedString<String> encodedText52 = new EncryptedString<>("XId5K91H2IzLjIvL/fY=", 0);
   public final static EncryptedString<String> encodedText53 = new EncryptedString<>("mboQyxh6sWwOseIrLtI=", 0);
   public final static EncryptedString<String> encodedText54 = new EncryptedString<>("sndX6jO39k0lfKUWGQg=", 0);
   public final static EncryptedString<String> encodedText55 = new EncryptedString<>("3ZFk0VxRxXZKmpdwKQ==", 0);
   public final static EncryptedString<String> encodedText56 = new EncryptedString<>("V7FUbtZx9cnAuqaE/ts=", 0);
   public final static EncryptedString<String> encodedText57 = new EncryptedString<>("90qJlnaKKDFgQX53VTVrxjw=", 0);
   public final static EncryptedString<String> encodedText58 = new EncryptedString<>("KFRod6mUydC/X5+dgT6KJ+M=", 0);
   public final static EncryptedString<String> encodedText59 = new EncryptedString<>("rsXCGy8FY7w5zjHxDg==", 0);
   public final static EncryptedString<String> encodedText60 = new EncryptedString<>("YJKlDOFSBKv3mVbzyw==", 0);
   public final static EncryptedString<String> encodedText61 = new EncryptedString<>("vFGNmz2RLDwrWn58Dg==", 0);
   public final static EncryptedString<String> encodedText62 = new EncryptedString<>("yy+olUrvCTJcJEtOXXJL5jV7r5y2yJcksJ1N1i8=", 0);
}
