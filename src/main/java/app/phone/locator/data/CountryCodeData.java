/*
 * Parses a fixed table of "code:alpha2" strings once, on first request, into a code-to-country map
 * and an array of the numeric codes. Both are filled in table order. getInstance hands every
 * caller the same object. Map keys are the digit strings, so a country can be looked up by the
 * text typed, while the array holds the same codes as Integers for numeric use.
 */
package app.phone.locator.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Dialling codes and the country (ISO alpha-2 code) each one stands for, taken from the same country
 * data as the countries asset; where several countries share a code, the one its numbering plan
 * names first.
 */
public final class CountryCodeData {

    /** "code:alpha2" pairs in ascending order of the code. */
    private static final String[] CODES = {
            "1:US", "7:RU", "20:EG", "27:ZA", "30:GR", "31:NL", "32:BE", "33:FR", "34:ES", "36:HU",
            "39:IT", "40:RO", "41:CH", "43:AT", "44:GB", "45:DK", "46:SE", "47:NO", "48:PL", "49:DE",
            "51:PE", "52:MX", "53:CU", "54:AR", "55:BR", "56:CL", "57:CO", "58:VE", "60:MY", "61:AU",
            "62:ID", "63:PH", "64:NZ", "65:SG", "66:TH", "76:KZ", "77:KZ", "81:JP", "82:KR", "84:VN",
            "86:CN", "90:TR", "91:IN", "92:PK", "93:AF", "94:LK", "95:MM", "98:IR", "211:SS", "212:MA",
            "213:DZ", "216:TN", "218:LY", "220:GM", "221:SN", "222:MR", "223:ML", "224:GN", "225:CI", "226:BF",
            "227:NE", "228:TG", "229:BJ", "230:MU", "231:LR", "232:SL", "233:GH", "234:NG", "235:TD", "236:CF",
            "237:CM", "238:CV", "239:ST", "240:GQ", "241:GA", "242:CG", "243:CD", "244:AO", "245:GW", "246:IO",
            "247:SH", "248:SC", "249:SD", "250:RW", "251:ET", "252:SO", "253:DJ", "254:KE", "255:TZ", "256:UG",
            "257:BI", "258:MZ", "260:ZM", "261:MG", "262:RE", "263:ZW", "264:NA", "265:MW", "266:LS", "267:BW",
            "268:SZ", "269:KM", "290:SH", "291:ER", "297:AW", "298:FO", "299:GL", "350:GI", "351:PT", "352:LU",
            "353:IE", "354:IS", "355:AL", "356:MT", "357:CY", "358:FI", "359:BG", "370:LT", "371:LV", "372:EE",
            "373:MD", "374:AM", "375:BY", "376:AD", "377:MC", "378:SM", "379:VA", "380:UA", "381:RS", "382:ME",
            "383:XK", "385:HR", "386:SI", "387:BA", "389:MK", "420:CZ", "421:SK", "423:LI", "500:FK", "501:BZ",
            "502:GT", "503:SV", "504:HN", "505:NI", "506:CR", "507:PA", "508:PM", "509:HT", "590:GP", "591:BO",
            "592:GY", "593:EC", "594:GF", "595:PY", "596:MQ", "597:SR", "598:UY", "599:CW", "670:TL", "672:NF",
            "673:BN", "674:NR", "675:PG", "676:TO", "677:SB", "678:VU", "679:FJ", "680:PW", "681:WF", "682:CK",
            "683:NU", "685:WS", "686:KI", "687:NC", "688:TV", "689:PF", "690:TK", "691:FM", "692:MH", "850:KP",
            "852:HK", "853:MO", "855:KH", "856:LA", "880:BD", "886:TW", "960:MV", "961:LB", "962:JO", "963:SY",
            "964:IQ", "965:KW", "966:SA", "967:YE", "968:OM", "970:PS", "971:AE", "972:IL", "973:BH", "974:QA",
            "975:BT", "976:MN", "977:NP", "992:TJ", "993:TM", "994:AZ", "995:GE", "996:KG", "998:UZ", "1242:BS",
            "1246:BB", "1264:AI", "1268:AG", "1284:VG", "1340:VI", "1345:KY", "1441:BM", "1473:GD", "1649:TC", "1664:MS",
            "1670:MP", "1671:GU", "1684:AS", "1721:SX", "1758:LC", "1767:DM", "1784:VC", "1787:PR", "1809:DO", "1829:DO",
            "1849:DO", "1868:TT", "1869:KN", "1876:JM", "1939:PR", "4779:SJ", "35818:AX", "2125288:EH", "2125289:EH", "3906698:VA"
    };

    /**
     * Null until the first getInstance call, and only read or written inside that synchronized
     * method.
     */
    private static CountryCodeData instance;

    /** Dialling code (digits, no "+") to ISO alpha-2 code. */
    public final Map<String, String> alpha2Codes = new LinkedHashMap<>();
    /** The dialling codes the search screen offers, ascending. */
    public final Integer[] dialCodes = new Integer[CODES.length];

    /**
     * Each entry is split at its colon, so "44:GB" puts "44" to "GB" in the map and 44 at the same
     * index in dialCodes; the array is sized to the table, so indexes match one to one. A repeated
     * code would keep only its later country in the map but both numbers in the array. A
     * non-numeric code would make Integer.valueOf throw.
     */
    private CountryCodeData() {
        for (int i = 0; i < CODES.length; i++) {
            String[] pair = CODES[i].split(":");
            alpha2Codes.put(pair[0], pair[1]);
            dialCodes[i] = Integer.valueOf(pair[0]);
        }
    }

    /**
     * The lock makes the null check and the assignment one step, so two threads calling at once
     * cannot each build an instance.
     */
    public static synchronized CountryCodeData getInstance() {
        if (instance == null) {
            instance = new CountryCodeData();
        }
        return instance;
    }
}
