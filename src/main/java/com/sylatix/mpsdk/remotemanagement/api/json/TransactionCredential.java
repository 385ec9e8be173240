package com.sylatix.mpsdk.remotemanagement.api.json;

import serialization.WrappedObjectFactory;

import app.registry.InstanceRegistry2;

import app.util5.CommonUtilities;

import app.hex.HexBytes;

import flexjson.JSON;
import flexjson.JSONDeserializer;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class TransactionCredential {
    @JSON(name = "atc")
    private int atc;

    @JSON(name = "idn")
    private byte[] idn;

    @JSON(name = "contactlessUmdSingleUseKey")
    private byte[] contactlessUmdSingleUseKey;

    @JSON(name = "contactlessMdSessionKey")
    private byte[] contactlessMdSessionKey;

    @JSON(name = "contactlessUmdSessionKey")
    private byte[] contactlessUmdSessionKey;

    @JSON(name = "dsrpUmdSingleUseKey")
    private byte[] dsrpUmdSingleUseKey;

    @JSON(name = "dsrpMdSessionKey")
    private byte[] dsrpMdSessionKey;

    @JSON(name = "dsrpUmdSessionKey")
    private byte[] dsrpUmdSessionKey;

    // Counters driving the parity checks in the accessors.
    private static int contactlessIndex = 0;
    private static int qrcIndex = 1;

    // Source characters for decodeApdu.
    private static char[] alphabet = {'4', 'f', 'i'};

    public int getAtc() {
        int counter = contactlessIndex;
        int step = counter + 89;
        qrcIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        int atc = this.atc;
        counter += 63;
        qrcIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return atc;
    }
    public byte[] getContactlessMdSessionKey() {
        byte[] contactlessMdSessionKey = this.contactlessMdSessionKey;
        int step = contactlessIndex + 117;
        qrcIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return contactlessMdSessionKey;
    }
    public byte[] getContactlessUmdSessionKey() {
        byte[] contactlessUmdSessionKey = this.contactlessUmdSessionKey;
        contactlessIndex = (qrcIndex + 23) % 128;
        return contactlessUmdSessionKey;
    }
    public byte[] getContactlessUmdSingleUseKey() {
        int step = contactlessIndex + 17;
        int next = step % 128;
        qrcIndex = next;
        if (step % 2 == 0) {
            throw null;
        }
        byte[] contactlessUmdSingleUseKey = this.contactlessUmdSingleUseKey;
        next += 115;
        contactlessIndex = next % 128;
        return contactlessUmdSingleUseKey;
    }
    public byte[] getDsrpMdSessionKey() {
        byte[] dsrpMdSessionKey = this.dsrpMdSessionKey;
        qrcIndex = (contactlessIndex + 5) % 128;
        return dsrpMdSessionKey;
    }
    public byte[] getDsrpUmdSessionKey() {
        int next = qrcIndex = (contactlessIndex + 83) % 128;
        byte[] dsrpUmdSessionKey = this.dsrpUmdSessionKey;
        int step = next + 85;
        contactlessIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return dsrpUmdSessionKey;
    }
    public byte[] getDsrpUmdSingleUseKey() {
        int next = contactlessIndex = (qrcIndex + 85) % 128;
        byte[] dsrpUmdSingleUseKey = this.dsrpUmdSingleUseKey;
        qrcIndex = (next + 71) % 128;
        return dsrpUmdSingleUseKey;
    }
    public byte[] getIdn() {
        byte[] idn = this.idn;
        int step = qrcIndex + 119;
        contactlessIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return idn;
    }
    public void setAtc(int atc) {
        int step = qrcIndex + 81;
        int next = step % 128;
        contactlessIndex = next;
        int parity = step % 2;
        this.atc = atc;
        if (parity != 0) {
            throw null;
        }
        next += 85;
        qrcIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
    public void setContactlessMdSessionKey(byte[] contactlessMdSessionKey) {
        int step = qrcIndex + 107;
        int next = step % 128;
        contactlessIndex = next;
        int parity = step % 2;
        this.contactlessMdSessionKey = contactlessMdSessionKey;
        if (parity != 0) {
            int fault = 39 / 0;
        }
        next += 103;
        qrcIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
    public void setContactlessUmdSessionKey(byte[] contactlessUmdSessionKey) {
        int step = contactlessIndex + 97;
        qrcIndex = step % 128;
        int parity = step % 2;
        this.contactlessUmdSessionKey = contactlessUmdSessionKey;
        if (parity == 0) {
            int fault = 76 / 0;
        }
    }
    public void setContactlessUmdSingleUseKey(byte[] contactlessUmdSingleUseKey) {
        int counter = contactlessIndex;
        int step = counter + 31;
        qrcIndex = step % 128;
        int parity = step % 2;
        this.contactlessUmdSingleUseKey = contactlessUmdSingleUseKey;
        if (parity == 0) {
            int fault = 93 / 0;
        }
        counter += 19;
        qrcIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }
    public void setDsrpMdSessionKey(byte[] dsrpMdSessionKey) {
        int step = qrcIndex + 27;
        int next = step % 128;
        contactlessIndex = next;
        int parity = step % 2;
        this.dsrpMdSessionKey = dsrpMdSessionKey;
        if (parity != 0) {
            throw null;
        }
        next += 87;
        qrcIndex = next % 128;
    }
    public void setDsrpUmdSessionKey(byte[] dsrpUmdSessionKey) {
        int step = contactlessIndex + 87;
        qrcIndex = step % 128;
        int parity = step % 2;
        this.dsrpUmdSessionKey = dsrpUmdSessionKey;
        if (parity == 0) {
            int fault = 35 / 0;
        }
    }
    public void setDsrpUmdSingleUseKey(byte[] dsrpUmdSingleUseKey) {
        int next = contactlessIndex = (qrcIndex + 15) % 128;
        this.dsrpUmdSingleUseKey = dsrpUmdSingleUseKey;
        qrcIndex = (next + 97) % 128;
    }
    public void setIdn(byte[] idn) {
        int step = qrcIndex + 119;
        contactlessIndex = step % 128;
        int parity = step % 2;
        this.idn = idn;
        if (parity != 0) {
            throw null;
        }
    }
    public static TransactionCredential valueOf(String json) throws UnsupportedEncodingException {

        InputStreamReader inputStreamReader = new InputStreamReader(new ByteArrayInputStream(json.getBytes()));
        TransactionCredential credential = new JSONDeserializer<TransactionCredential>()
                .use(new WrappedObjectFactory(), ((String)decodeApdu(false, new int[]{0,3,0,0},
                    "\u0001\u0001\u0000",
                new Object[]{ null }
                )[0]).intern()
            )
            .use(new WrappedObjectFactory(), "contactlessMdSessionKey")
            .use(new WrappedObjectFactory(), "contactlessUmdSingleUseKey")
            .use(new WrappedObjectFactory(), "dsrpMdSessionKey")
            .use(new WrappedObjectFactory(), "dsrpUmdSingleUseKey")
            .use(new WrappedObjectFactory(), "dsrpUmdSessionKey")
            .use(new WrappedObjectFactory(), "contactlessUmdSessionKey")
            .deserialize(inputStreamReader, TransactionCredential.class);
        contactlessIndex = (qrcIndex + 43) % 128;
        return credential;
    }

    private static Object[] decodeApdu(boolean reverse, int[] params, String in, Object[] ret) throws UnsupportedEncodingException {
        byte[] data = in == null ? null : in.getBytes("ISO-8859-1");
        synchronized (CommonUtilities.lock) {
            int off = params[0];
            int len = params[1];
            int dec = params[2];
            int rev = params[3];
            char[] table = TransactionCredential.alphabet;
            char[] buffer = new char[len];
            System.arraycopy(table, off, buffer, 0, len);
            if (data != null) {
                char[] buff = new char[len];
                CommonUtilities.counter = 0;
                char prev = '\u0000';
                while (CommonUtilities.counter < len) {
                    if(data[CommonUtilities.counter] == (byte)1)
                        buff[CommonUtilities.counter] = (char) (buffer[CommonUtilities.counter] * 2 + 1  - prev);
                    else
                        buff[CommonUtilities.counter] = (char) (buffer[CommonUtilities.counter] * 2 - prev);
                    prev = buff[CommonUtilities.counter];
                    CommonUtilities.counter++;
                }
                buffer = buff;
            }
            if (rev > 0) {
                char[] buff3 = new char[len];
                System.arraycopy(buffer, 0, buff3, 0, len);
                System.arraycopy(buff3, 0, buffer, len - rev, rev);
                System.arraycopy(buff3, rev, buffer, 0, len - rev);
            }
            if(reverse) {
                char[] buff2 = new char[len];
                CommonUtilities.counter = 0;
                while (CommonUtilities.counter < len) {
                    buff2[CommonUtilities.counter] = buffer[len - CommonUtilities.counter -1];
                    CommonUtilities.counter++;
                }
                buffer = buff2;
            }
            if (dec > 0) {
                CommonUtilities.counter = 0;
                while (CommonUtilities.counter < len) {
                    buffer[CommonUtilities.counter] -= params[2];
                    CommonUtilities.counter++;
                }
            }
            ret[0] = new String(buffer);
        }
        return ret;
    }

    @Override
    public String toString() {
        InstanceRegistry2.get("REMOTE MANAGEMENT |");
        if (new StringBuilder("TransactionCredential{atc=").append(atc).append(", idn=").append(idn).toString() != null) {
            int step = qrcIndex + 115;
            contactlessIndex = step % 128;
            if (step % 2 != 0) {
                HexBytes.of(idn).toHexString();
                int fault = 10 / 0;
            } else {
                HexBytes.of(idn).toHexString();
            }
        } else if (new StringBuilder("null, contactlessMdSessionKey=").append(contactlessMdSessionKey).toString()
                != null) {
            HexBytes.of(contactlessMdSessionKey).toHexString();
        } else if (new StringBuilder("null, contactlessUmdSingleUseKey=").append(contactlessUmdSingleUseKey).toString()
                != null) {
            qrcIndex = (contactlessIndex + 93) % 128;
            HexBytes.of(contactlessUmdSingleUseKey).toHexString();
        } else if (new StringBuilder("null, dsrpMdSessionKey=").append(dsrpMdSessionKey).toString() != null) {
            HexBytes.of(dsrpMdSessionKey).toHexString();
        } else if (new StringBuilder("null, dsrpUmdSingleUseKey=").append(dsrpUmdSingleUseKey).toString() != null) {
            qrcIndex = (contactlessIndex + 3) % 128;
            HexBytes.of(dsrpUmdSingleUseKey).toHexString();
        }
        return "TransactionCredential";
    }
}
