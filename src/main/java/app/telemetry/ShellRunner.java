/*
 * Holds a table of encoded string constants and a static helper that runs an external command and
 * collects its standard output line by line. As a resolvable item, it supplies a new integer-range
 * parser for its result and a name decoded from a shared constant. runCommand shares no state with
 * instances: callers pass a complete command line and get back either the output lines or null.
 */
package app.telemetry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;

public final class ShellRunner implements Resolvable {
    /**
     * The constants are stored encoded, each with a numeric second argument. Nothing here decodes
     * them, so any edit must keep the text exactly as it is.
     */
    public static final SerializedValue cipherA = new SerializedValue("O8bBIRtjC52oVjVyQkXgVoevNtdE", 0);
    public static final SerializedValue cipherB = new SerializedValue("c6hEmFMNjiTgOLDLCitl78/Bs24P", 0);
    public static final SerializedValue cipherC = new SerializedValue("tkhmaZbtrNUl2JI6z8tHHgohkZ/L", 0);
    public static final SerializedValue cipherD = new SerializedValue("7ZqSos0/WB5+CmbxlBmz1VHzZVSX", 0);
    public static final SerializedValue cipherE = new SerializedValue("h7mzFKcceagUKUdH/jqSYzvQROL8", 0);
    public static final SerializedValue cipherF = new SerializedValue("WWxQbXnJmtHK/KQ+IO9xCOcFp5sh", 0);
    public static final SerializedValue cipherG = new SerializedValue("1Gd2FvTCvKpH95hexP0ZRkRTwL63hYFAmY7W", 0);
    public static final SerializedValue cipherH = new SerializedValue("vWC+j53FdDMu8Erc79vcziFQFDud", 0);
    public static final SerializedValue cipherI = new SerializedValue("G0XAdjvgCsqI1Ss+C9+vJotxdt54tT89WoB2FRkdb2s=", 0);
    public static final SerializedValue cipherJ = new SerializedValue("/XA0Jt3V/ppu4MB9pcBIL0NYnovW", 0);
    public static final SerializedValue cipherK = new SerializedValue("QY70s2ErPg/SHgfgHTiQ8pOJWAZ7Sg36", 0);
    public static final SerializedValue cipherL = new SerializedValue("pMkV64Rs31c3WeOV9jF6rjjlsw==", 0);
    public static final SerializedValue cipherM = new SerializedValue("40xAHsPpiqJw3LJNsfc4X3J8rpHUirM=", 0);
    public static final SerializedValue cipherN = new SerializedValue("00XOBfPgBLlA1S14m/y2SFxgf6qylTdSmMhud9cVNA6kgO0XPn99gQ==", 0);
    public static final SerializedValue cipherO = new SerializedValue("i1PSb6v2GNMYwxo82eiqLhpjPPCsljQl3ppiFZQMKSb1jO10Kn95og34DBHX67t2VnF42KDHfyzEn3MSmg92O7E=", 0);
    public static final SerializedValue cipherP = new SerializedValue("GYzHoDkpDRyKHDTRQC+u9pKhdxI5XRjh", 0);
    public static final SerializedValue cipherQ = new SerializedValue("3Glwp/zMuhtP+YLYku8Y6HVIwQ/7sIg=", 0);
    public static final SerializedValue cipherRr = new SerializedValue("ewlwa1usutfomYwWNA==", 0);
    public static final SerializedValue cipherS = new SerializedValue("AVI/oSH39R2SwsXBT/Ve", 0);
    public static final SerializedValue cipherT = new SerializedValue("DmuLaS7OQdWd+3pWQ9bmYoJMKdwSuG0jWr8=", 0);
    public static final SerializedValue cipherU = new SerializedValue("60gIz8vtwnN42PW7tfA=", 0);
    public static final SerializedValue cipherV = new SerializedValue("ucXk7JlgLlAqVRXT4HWeoSXkCFSfFhGi6hU=", 0);
    public static final SerializedValue cipherW = new SerializedValue("aPe2IUhSfJ37Z0xBNEvX", 0);
    public static final SerializedValue cipherX = new SerializedValue("0WawqvHDehZC9kKVnNvdoU9SAzjxtkk=", 0);
    public static final SerializedValue cipherY = new SerializedValue("XB+o3ny6YmLPj02nDuTHlcc+HWo8xl2PFc8ZvgJHB8MhyJfBpC4=", 0);
    public static final SerializedValue cipherZ = new SerializedValue("A4Mb8iMm0U6QE++hegA6hb/q4AR8", 0);
    public static final SerializedValue cipherAa = new SerializedValue("P/o6oB9f8Bysas7zRnkb14OTwVZD", 0);
    public static final SerializedValue cipherBb = new SerializedValue("E1wXuDP53QSAzOPrat82z6817E5p", 0);
    public static final SerializedValue cipherCc = new SerializedValue("3/TjYv9RKd5MZA0Yg1eOaEzRTt6/EQw0jTFK", 0);
    public static final SerializedValue cipherDd = new SerializedValue("lEe81rTidmoH10aj0fvE", 0);
    /**
     * This is the only constant built with 1 as its second argument rather than 0, and that value
     * must be kept if the field is moved.
     */
    public static final SerializedValue cipherEe = new SerializedValue("GDkmFzic7KuIrSf42hM=", 1);
    public static final SerializedValue cipherFf = new SerializedValue("IF+YDQD6UrGzz25SUNmgHZNxFg==", 0);
    public static final SerializedValue cipherGg = new SerializedValue("778QOM8a2oR8L+pEvQ1z", 0);
    public static final SerializedValue cipherHh = new SerializedValue("Vmvdy3bOF3fF+yirDsy8htpcd392rg==", 0);
    public static final SerializedValue cipherIi = new SerializedValue("wQjF9+GtD0tSmCuBla+6p3cidVju0j+GjsVk", 0);
    public static final SerializedValue cipherKk = new SerializedValue("oO/HyoBKDXYzfze2/Em/uy/PZWWLDTiC4w==", 0);
    public static final SerializedValue cipherLl = new SerializedValue("0sN6n/JmsCNBU4j8h3cE3knSyiHuPIg=", 0);
    public static final SerializedValue cipherMm = new SerializedValue("eWljClnMqbbq+Zh2Jd4KQg==", 0);
    public static final SerializedValue cipherNn = new SerializedValue("wMHb8uBkEU5TUTaRlHO5v1HiW0z8AySxjwJ+ldWD", 0);
    public static final SerializedValue cipherOo = new SerializedValue("xBydYeS5V91XjG4QiaLCLVpqa4zCy3gs", 0);
    public static final SerializedValue cipherPp = new SerializedValue("RiJulWaHpCnVspjoGpkL19wV2Q==", 0);
    public static final SerializedValue cipherQq = new SerializedValue("L3sBJg/ey5q86/dQYMF+drlRpQ==", 0);
    public static final SerializedValue cipherRr2 = new SerializedValue("fyjhIF+NK5zsuA5RIZ6Id/MFQJJd9wN8EOZDXA==", 0);
    public static final SerializedValue cipherSs = new SerializedValue("07Et3vMU52JAIfGtgQkPm0KRnGr0Y5WSm2WMv83hgJmkck7yJp6IE1Fovaea", 0);
    public static final SerializedValue cipherTt = new SerializedValue("QMHCBGBkCLjTUSV3EnngU97wc7ZlWSdUBBJyZVGEZkMVIqtA", 0);
    public static final SerializedValue cipherVv = new SerializedValue("DqAV4S4F312dMMiVVltrqpOS+FsucvGrQWT/ig7+p+1yPgDn7Zu6PKtCgpVUEA==", 0);
    public static final SerializedValue cipherWw = new SerializedValue("syg2B5ON/LsguM9+4ItVSCkI", 0);
    public static final SerializedValue cipherXx = new SerializedValue("GLnE7TgcDlGLKT6QRAWm", 0);
    public static final SerializedValue cipherYy = new SerializedValue("5AadyMSjV3R3lnGwuL31gH4KMXzB1W+gp9IxtPA=", 0);
    public static final SerializedValue cipherZz = new SerializedValue("rfqdp41fVxs+akHk5U3i9yDfKhnDJXii6jkt3auufKHbaqS5RJIzezwDANK+", 0);
    public static final SerializedValue cipherH0 = new SerializedValue("iwVpHqugo6IYlatPlr0AThwuzuWq3d9PxcCNfo9VyxyzwVYJZCiDzw3mt2zTtQsaHC7FrqDX307ezMNq22fdFeDBVglzKI0=", 0);
    public static final SerializedValue cipherT0 = new SerializedValue("PkrfWh7vFeat2j4Sc/CgG6UudfJQnSoLcZx+aSEVPkdOn7JI13R8gLz0", 0);
    public static final SerializedValue cipherB1 = new SerializedValue("k7HbNrMUEYoAIRxnjgmyZgSafM2yaW1n3XQ/VpfheTSrdeQhfJwx5xVSBUTLAbkyBJp3hrhjbWbGeHFCw9hqMPhk8m4=", 0);
    public static final SerializedValue cipherG1 = new SerializedValue("pdgMG4V9xqc2SNhS93ggTDLzuqyPTulK4gq8KLSH7T3eHC4dXOPmyyw7hmr2bmUfPPW9s58=", 0);
    public static final SerializedValue cipherH1 = new SerializedValue("N7cVLhcS35KkJ/lNbwFseKGHr6UYdeBjXXKnWCs=", 0);
    public static final SerializedValue cipherN1 = new SerializedValue("YBX6CUCwMLXzhQ1xPLOySOk4Wrc=", 0);
    public static final SerializedValue cipherO1 = new SerializedValue("TVv6dW3+MMneyw4BFfifMtdRWMNm", 0);
    public static final SerializedValue cipherP1 = new SerializedValue("8i1nTdKIrfFhvZE5qo4CCmggwA==", 0);
    public static final SerializedValue cipherS1 = new SerializedValue("brulBU4eb7n9K19mOhTM", 0);
    public static final SerializedValue cipherT1b = new SerializedValue("89YRH9Nz26NgRuFuvnNLXn7hu6vTLuZXsA==", 0);
    public static final SerializedValue cipherV1b = new SerializedValue("nBvxxry+O3oPixuGwK2WgwQ6EnS8ywjD08gVu5lGXA==", 0);
    public static final SerializedValue cipherX1 = new SerializedValue("wLijDOAdabBTKHdFkhiPW1eTFbvqLkZdh2oTP9HnQiq7fIEKOYNJ3ElbKX2TDsoIWZUSpPo=", 0);
    public static final SerializedValue cipherY1 = new SerializedValue("9dnFYNV8D9xmSTEZrGmnMGP7b97J", 0);
    public static final SerializedValue cipherT1c = new SerializedValue("JyHi3geEKGK0sRShdpC4m7QQRA==", 0);
    public static final SerializedValue cipherV1c = new SerializedValue("iMrL86hvAU8bWjmAwG21shn6XkmqCTg=", 0);

    // Runs the command and returns its output lines, or null if it fails or is interrupted.
    public static LinkedList runCommand(String cmd) {
        Process process = null;
        BufferedReader bufferedReader = null;
        try {
            // Runtime.exec splits the string on whitespace and starts the program directly, so
            // pipes, redirection and quoting are not interpreted.
            process = Runtime.getRuntime().exec(cmd);
            // Only standard output is read, so error output never appears in the returned lines.
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            LinkedList<String> list = new LinkedList<>();
            while (true) {
                // readLine returns null at end of stream, which comes when the process closes its
                // output.
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    list.add(readLine);
                } else {
                    // Waits for the process only after its output is used up. The exit code is not
                    // checked, so a failing command that printed lines still returns them.
                    process.waitFor();
                    return list;
                }
            }
        } catch (IOException e) {
            // A missing program or a read error gives null rather than an empty list, so callers
            // can tell a failure from a command that printed nothing.
            return null;
        } catch (InterruptedException e2) {
            // An interrupt during waitFor also returns null, and any lines already read are lost.
            return null;
        } finally {
            // Runs on every path, including a normal return: the reader is closed first, and the
            // process is then destroyed even if it has already exited.
            EncryptedKeys.closeQuietly(bufferedReader);
            if (process != null) {
                process.destroy();
            }
        }
    }

    @Override
    public final Parser getResult() {
        // Each call returns a new parser instance.
        return new IntRangeParser();
    }

    @Override
    public final String getName() {
        return (String) JsonUtils.runnerName.decode();
    }
}
