/*
 * Checks the text forms of IPv4 and IPv6 addresses and CIDR blocks. isNumberInRange does the core
 * work: IPv4 octets, hex groups and prefix lengths are each a call to it with a radix, a digit
 * limit, a leading-zero rule and bounds. isIpv6Address calls isIpv4Address for a dotted tail. Both
 * CIDR checks split at the first slash and accept after it either a prefix length or a full
 * address of the same family.
 */
package io.codevo.sealmfa;

public class IpAddressValidator {
    public static boolean isIpv4Address(final String input) {
        int length = input.length();
        if (length < 7 || length > 15) {
            return false;
        }

        int startIndex = 0;
        for (int octet = 0; octet < 3; octet++) {
            int dotIndex = input.indexOf('.', startIndex);
            if (!isIpv4Octet(input, startIndex, dotIndex)) {
                return false;
            }
            startIndex = dotIndex + 1;
        }
        return isIpv4Octet(input, startIndex, length);
    }

    /**
     * Appending a colon makes every group, including the last, end at a colon, so one loop covers
     * them all. An empty group marks a double colon, and more than eight groups fails.
     */
    public static boolean isIpv6Address(final String input) {
        int inputLength = input.length();
        if (inputLength == 0) {
            return false;
        }

        // A first character that is neither a colon nor a hex digit fails at once.
        if (input.charAt(0) != ':' && Character.digit(input.charAt(0), 16) < 0) {
            return false;
        }

        String paddedInput = input + ":";
        int position = 0;
        int segments = 0;
        boolean containsDoubleColon = false;

        while (position < paddedInput.length()) {
            int colonIndex = paddedInput.indexOf(':', position);
            if (colonIndex < position) {
                break;
            }

            if (segments == 8) {
                return false;
            }

            if (position != colonIndex) {
                String segment = paddedInput.substring(position, colonIndex);
                
                // A dotted IPv4 tail in the last group counts as two groups
                if (colonIndex == paddedInput.length() - 1 && segment.indexOf('.') > 0) {
                    // The pre-increment counts the IPv4 tail as a second group, so a tail that
                    // follows seven hex groups reaches 8 here and is refused.
                    if (++segments == 8 || !isIpv4Address(segment)) {
                        return false;
                    }
                } else if (!isHexGroup(paddedInput, position, colonIndex)) {
                    return false;
                }
            } else {
                // A second empty group is allowed only at index 1 or at the added final colon, so
                // "::1" and "1::" pass while "1::2::3" fails.
                if (colonIndex != 1 && colonIndex != paddedInput.length() - 1 && containsDoubleColon) {
                    return false;
                }
                containsDoubleColon = true;
            }
            position = colonIndex + 1;
            segments++;
        }

        // "1:2:3:4:5:6:7:8" ends with segments at 8. "fe80::1" ends with 3 segments but passes
        // because containsDoubleColon is true.
        return segments == 8 || containsDoubleColon;
    }

    public static boolean isIpAddress(final String input) {
        return isIpv4Address(input) || isIpv6Address(input);
    }

    /**
     * A separatorIndex below 1 rejects both a missing slash (-1) and an empty address before it.
     * The part after the slash may be a prefix length or an IPv6 address.
     */
    public static boolean isIpv6Cidr(final String cidr) {
        int separatorIndex = cidr.indexOf("/");
        if (separatorIndex < 1) {
            return false;
        }

        String networkAddress = cidr.substring(0, separatorIndex);
        String prefixLength = cidr.substring(separatorIndex + 1);

        return isIpv6Address(networkAddress) && (isIpv6Address(prefixLength) || isIpv6PrefixLength(prefixLength));
    }

    public static boolean isCidr(final String cidr) {
        return isIpv4Cidr(cidr) || isIpv6Cidr(cidr);
    }

    /**
     * Accepts 0 to 32 in at most two decimal digits, with no leading zero.
     */
    public static boolean isIpv4PrefixLength(final String input) {
        return isNumberInRange(input, 0, input.length(), 10, 2, false, 0, 32);
    }

    /**
     * Accepts one to three decimal digits from 0 to 255, and leading zeros such as "010" are
     * allowed.
     */
    public static boolean isIpv4Octet(final String input, final int start, final int end) {
        return isNumberInRange(input, start, end, 10, 3, true, 0, 255);
    }

    /**
     * Reads input from start up to end as digits in the radix and checks minValue to maxValue
     * inclusive. The length check also catches an end before start, such as -1 from a failed
     * indexOf. maxDigits keeps result well inside int for the callers' limits. When leading zeros
     * are not allowed, a first character that is 0 or not a digit fails once there are two or more
     * digits: "07" is refused, "0" is accepted.
     */
    public static boolean isNumberInRange(final String input, final int start, final int end, 
                                          final int radix, final int maxDigits, 
                                          final boolean allowLeadingZeros, final int minValue, 
                                          final int maxValue) {
        int length = end - start;
        if (length > maxDigits | length < 1) {
            return false;
        }
        
        // Reject a leading zero in multi-digit numbers unless allowed
        if (length > 1 & !allowLeadingZeros && Character.digit(input.charAt(start), radix) <= 0) {
            return false;
        }

        int result = 0;
        for (int i = start; i < end; i++) {
            int digit = Character.digit(input.charAt(i), radix);
            if (digit < 0) {
                return false;
            }
            result = result * radix + digit;
        }

        return result >= minValue & result <= maxValue;
    }


    /**
     * Accepts 1 to 128 with no leading zero, so "0" fails here, unlike the IPv4 prefix.
     */
    public static boolean isIpv6PrefixLength(final String input) {
        return isNumberInRange(input, 0, input.length(), 10, 3, false, 1, 128);
    }

    /**
     * Accepts one to four hex digits in either case; four hex digits never exceed 65535, so the
     * upper bound never rejects.
     */
    public static boolean isHexGroup(final String input, final int start, final int end) {
        return isNumberInRange(input, start, end, 16, 4, true, 0, 65535);
    }

    public static boolean isIpv4Cidr(final String cidr) {
        int separatorIndex = cidr.indexOf("/");
        if (separatorIndex < 1) {
            return false;
        }

        String networkAddress = cidr.substring(0, separatorIndex);
        String prefixLength = cidr.substring(separatorIndex + 1);

        return isIpv4Address(networkAddress) && (isIpv4Address(prefixLength) || isIpv4PrefixLength(prefixLength));
    }
}
