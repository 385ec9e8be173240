/*
 * Carries a wallet card's id, scheme, state, displayable digits and default and digitizing flags.
 * It can also test whether a given PAN belongs to this card by hashing the PAN and comparing the
 * hash with the end of the card id.
 */
package io.codevo.selrivo.model;

import java.nio.charset.StandardCharsets;

import base.BaseCard;

public class SelriVoCard extends BaseCard {
    public String cardId;
    public SelriVoWalletScheme cardScheme;
    public SelriVoCardState cardState;
    public String displayablePanDigits;
    public boolean beingDigitized;
    public boolean defaultCard;

    public String getCardId() {
        return this.cardId;
    }

    public SelriVoWalletScheme getCardScheme() {
        return this.cardScheme;
    }

    public SelriVoCardState getCardState() {
        return this.cardState;
    }

    public String getDisplayablePanDigits() {
        return this.displayablePanDigits;
    }

    /**
     * Returns false without hashing when cardId is null. With a cardId set, a null pan throws at
     * getBytes.
     */
    public boolean hcePanBelongsToThisCard(String pan) {
        boolean belongs = false;
        if (this.cardId != null) {
            // MurmurHash3 (x86, 32-bit, seed 0) of the PAN; the card id of a matching card ends with its hex form
            byte[] bytes = pan.getBytes(StandardCharsets.UTF_8);
            int length = bytes.length;
            // Bytes are read as little-endian 4-byte blocks. A 16-digit PAN gives 4 blocks and no
            // tail; a 19-digit PAN gives 4 blocks and a 3-byte tail.
            int blockCount = length >> 2;
            int hash = 0;
            for (int block = 0; block < blockCount; block++) {
                int offset = block << 2;
                int k = (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8) | ((bytes[offset + 2] & 255) << 16) | ((bytes[offset + 3] & 255) << 24);
                hash = Integer.rotateLeft(hash ^ (Integer.rotateLeft(k * -862048943, 15) * 461845907), 13) * 5 - 430675100;
            }
            int tailOffset = blockCount << 2;
            int tailLength = length - tailOffset;
            int tail = 0;
            // The tail checks fall through on purpose: a 3-byte tail mixes all three bytes, a
            // 2-byte tail the first two, and an empty tail leaves the hash untouched.
            if (tailLength == 3) {
                tail ^= (bytes[tailOffset + 2] & 255) << 16;
            }
            if (tailLength >= 2) {
                tail ^= (bytes[tailOffset + 1] & 255) << 8;
            }
            if (tailLength >= 1) {
                hash ^= Integer.rotateLeft(((bytes[tailOffset] & 255) ^ tail) * -862048943, 15) * 461845907;
            }
            // The length fold and the shift-and-multiply avalanche must come after the block and
            // tail steps, in this order, or the hex would not match ids built with the standard
            // hash.
            int mixed = hash ^ length;
            mixed = (mixed ^ (mixed >>> 16)) * -2048144789;
            mixed = (mixed ^ (mixed >>> 13)) * -1028477387;
            // toHexString drops leading zeros, so a hash of 0x00ab12cd gives "ab12cd" and endsWith
            // then compares only six characters.
            String hexString = Integer.toHexString(mixed ^ (mixed >>> 16));
            if (this.cardId.endsWith(hexString)) {
                belongs = true;
            }
        }
        return belongs;
    }

    public boolean isBeingDigitized() {
        return this.beingDigitized;
    }

    public boolean isDefaultCard() {
        return this.defaultCard;
    }

    public void setBeingDigitized(boolean beingDigitized) {
        this.beingDigitized = beingDigitized;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardScheme(SelriVoWalletScheme selriVoWalletScheme) {
        this.cardScheme = selriVoWalletScheme;
    }

    public void setCardState(SelriVoCardState selriVoCardState) {
        this.cardState = selriVoCardState;
    }

    public void setDefaultCard(boolean defaultCard) {
        this.defaultCard = defaultCard;
    }

    public void setDisplayablePanDigits(String displayablePanDigits) {
        this.displayablePanDigits = displayablePanDigits;
    }
}
