/*
 * Builds English inflected forms (noun plural, third person singular, past tense, past participle,
 * present participle) from a base word, and reverses them to find lemmas. Every per-category array
 * is indexed 0 to 4 in the order of posTags. Each inflection method first checks the irregular
 * tables, then requires a matching part of speech from the Syllabifier, then applies spelling
 * rules. lemmatize strips candidate suffixes and keeps a stem only if inflecting it again gives
 * back the input. getInstance must run loadTables before use, because the table arrays hold no
 * maps until loadIrregularWords fills them.
 */
package dict.morphology;

import android.content.Context;
import android.os.Environment;

import common.util.AlertUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EnglishMorphology {
	
	/**
	 * Shared singleton, created on the first getInstance call.
	 */
	public static EnglishMorphology instance;
	public final String[] emptyArray = new String[0];
	public Syllabifier syll = new Syllabifier();
	/**
	 * Base folder under the external storage root where the IrregularWords file is read from.
	 */
	public static String dictDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Lexora/localdict/";
	/**
	 * When set, loadIrregularWords opens the word list through the app's assets instead of the
	 * file system.
	 */
	public static Context context;
	/**
	 * Becomes true only after loadIrregularWords finishes without an IOException; getInstance
	 * keeps calling loadTables while it is false.
	 */
	public volatile static boolean loaded = false;

	/**
	 * The position of each tag is the slot used by every five-element table; a file tag such as
	 * "VBD" matches "VBD." and so goes to slot 2.
	 */
	public final String[] posTags = {"NNS.", "VBZ.", "VBD.", "VBN.", "VBG."};
	/**
	 * Dictionary labels that hasPosTag accepts for each slot: the noun slot accepts only "n.", and
	 * all four verb slots share the same verb labels.
	 */
	public final String[][] posVariants = {
		{"n."},
		{"v.", "vt.", "vi.", "vbl."},
		{"v.", "vt.", "vi.", "vbl."},
		{"v.", "vt.", "vi.", "vbl."},
		{"v.", "vt.", "vi.", "vbl."}
	};
	
	/**
	 * Per slot, the words whose suffixes lemmatize must not strip for that category, filled from
	 * NON lines.
	 */
	public Set<String>[] uninflectedWords = new HashSet[5];
	/**
	 * Per slot, lemma to its irregular forms, built from the merged sets at the end of
	 * loadIrregularWords.
	 */
	public Map<String, String[]>[] irregularForms = new HashMap[5];
	/**
	 * Per slot, lemma ending to form endings; lookupIrregularForms puts the word's prefix back in
	 * front of each ending.
	 */
	public Map<String, String[]>[] irregularSuffixForms = new HashMap[5];
	/**
	 * Per slot, irregular form back to its lemma.
	 */
	public Map<String, String>[] irregularLemmas = new HashMap[5];
	/**
	 * Per slot, form ending back to lemma ending, used by lookupIrregularLemma.
	 */
	public Map<String, String>[] irregularSuffixLemmas = new HashMap[5];
	/**
	 * Maps six-character entity strings and two-character sequences to codes 0 to 29; codes below
	 * 10 are written back as digits when pairs are rebuilt in shouldDoubleFinalConsonant.
	 */
	public Map<String, Integer> phonemeCodes = new HashMap<String, Integer>();
	
	public EnglishMorphology() {
		List list = new ArrayList();
	}
	
	/**
	 * If loading throws an IOException, loaded stays false, so the next call tries loadTables
	 * again on the same instance.
	 */
	public static synchronized EnglishMorphology getInstance() {
		if (instance == null)
			instance = new EnglishMorphology();
		if (!loaded)
			instance.loadTables();
		return instance;
	}
	
	//Rule-based part of inflection algorithm (adds plural endings)
	public final String[] nounPlurals(String in) {
		//Check to see if it's an irregular form first
		String[] irregular = lookupIrregularForms(irregularForms[0], irregularSuffixForms[0], in);
		// An irregular entry is returned before any part-of-speech check.
		if (irregular != null)
			return irregular;
		// Without a noun tag the result is empty, so round-trip checks in lemmatize fail for this
		// stem.
		if (!hasPosTag(in, 0))
			return emptyArray;
		// Example: "leaf" gives "leaves"; "cliff" is excluded by the "ff" test and falls through
		// to the regular "s".
		if (in.endsWith("f") && !in.endsWith("ff"))
			return new String[] {in.substring(0, in.length()-1) + "ves"};
		// Example: "knife" drops "fe" and gives "knives".
		if (in.endsWith("fe"))
			return new String[] {in.substring(0, in.length()-2) + "ves"};
		// Example: "city" gives "cities", while "day" keeps its y because 'a' is a vowel.
		if (in.length() >= 2 && in.endsWith("y") && !isVowel(in.charAt(in.length()-2)))
			return new String[] {in.substring(0, in.length()-1) + "ies"};
		// Example: "box" gives "boxes" and "church" gives "churches".
		if (in.endsWith("s") || in.endsWith("x") || in.endsWith("sh") || in.endsWith("ch") || in.endsWith("z"))
			return new String[] {AlertUtil.concat(in, "es")};
		// Example: "hero" gives "heroes", but "radio" has a vowel before the o and gets a plain
		// "s".
		if (in.length() >= 2 && in.endsWith("o") && !isVowel(in.charAt(in.length()-2)))
			return new String[] {AlertUtil.concat(in, "es")};
		//Regular suffix
		return new String[] {AlertUtil.concat(in, "s")};
	}
	
	//Rule-based part of inflection algorithm (adds third person singular present tense endings)
	public final String[] thirdPersonForms(String in) {
		//Check to see if it's an irregular form first
		String[] irregular = lookupIrregularForms(irregularForms[1], irregularSuffixForms[1], in);
		if (irregular != null)
			return irregular;
		// Uses slot 1, the third person tables and verb labels.
		if (!hasPosTag(in, 1))
			return emptyArray;
		// Example: "carry" gives "carries"; the f rules of nounPlurals do not apply to verbs.
		if (in.length() >= 2 && in.endsWith("y") && !isVowel(in.charAt(in.length()-2)))
			return new String[] {in.substring(0, in.length()-1) + "ies"};
		if (in.endsWith("s") || in.endsWith("x") || in.endsWith("sh") || in.endsWith("ch") || in.endsWith("z"))
			return new String[] {AlertUtil.concat(in, "es")};
		if (in.length() >= 2 && in.endsWith("o") && !isVowel(in.charAt(in.length()-2)))
			return new String[] {AlertUtil.concat(in, "es")};
		//Regular suffix
		return new String[] {AlertUtil.concat(in, "s")};
	}
	
	//Rule-based part of inflection algorithm (adds past tense endings)
	public final String[] pastTenseForms(String in) {
		//Check to see if it's an irregular form first
		String[] irregular = lookupIrregularForms(irregularForms[2], irregularSuffixForms[2], in);
		if (irregular != null)
			return irregular;
		if (!hasPosTag(in, 2))
			return emptyArray;
		// Example: "try" gives "tried".
		if (in.endsWith("y") && !isVowel(in.charAt(in.length()-2)))
			return new String[] {in.substring(0, in.length()-1) + "ied"};
		// Example: "stop" is consonant-vowel-consonant, and if a syllable passes the stress test
		// the last letter is repeated, giving "stopped".
		if (shouldDoubleFinalConsonant(in))
			return new String[] {AlertUtil.newBuilder(in).append(in.substring(in.length()-1)).append("ed").toString()};
		// Example: "bake" only needs "d", giving "baked".
		if (in.endsWith("e"))
			return new String[] {AlertUtil.concat(in, "d")};
		//Regular suffix
		return new String[] {AlertUtil.concat(in, "ed")};
	}
	
	//Rule-based part of inflection algorithm (adds past participle endings)
	public final String[] pastParticipleForms(String in) {
		//Check to see if it's an irregular form first
		String[] irregular = lookupIrregularForms(irregularForms[3], irregularSuffixForms[3], in);
		if (irregular != null)
			return irregular;
		// Same rules as pastTenseForms, but against slot 3 tables and labels.
		if (!hasPosTag(in, 3))
			return emptyArray;
		if (in.endsWith("y") && !isVowel(in.charAt(in.length()-2)))
			return new String[] {in.substring(0, in.length()-1) + "ied"};
		if (shouldDoubleFinalConsonant(in))
			return new String[] {AlertUtil.newBuilder(in).append(in.substring(in.length()-1)).append("ed").toString()};
		if (in.endsWith("e"))
			return new String[] {AlertUtil.concat(in, "d")};
		//Regular suffix
		return new String[] {AlertUtil.concat(in, "ed")};
	}
	
	//Rule-based part of inflection algorithm (adds present participle endings)
	public final String[] presentParticipleForms(String in) {
		//Check to see if it's an irregular form first
		String[] irregular = lookupIrregularForms(irregularForms[4], irregularSuffixForms[4], in);
		if (irregular != null)
			return irregular;
		if (!hasPosTag(in, 4))
			return emptyArray;
		// Doubling is tested before the e rule: "run" gives "running". After that, "make" drops
		// its e for "making" and "argue" drops it after u, while "see" keeps it for "seeing".
		if (shouldDoubleFinalConsonant(in))
			return new String[] {AlertUtil.newBuilder(in).append(in.substring(in.length()-1)).append("ing").toString()};
		//Drop a final e that follows a consonant or u
		if (in.length() >= 2 && in.endsWith("e") && (!isVowel(in.charAt(in.length()-2)) || in.charAt(in.length()-2) == 'u'))
			return new String[] {in.substring(0, in.length()-1) + "ing"};
		//Regular suffix
		return new String[] {AlertUtil.concat(in, "ing")};
	}
	
	//Needed for determining whether to double a final consonant
	public final boolean shouldDoubleFinalConsonant(String in) {
		//Word must be at least three letters, and follow CVC pattern
		if (in.length() >= 3 && !isVowel(in.charAt(in.length()-3)) && isVowel(in.charAt(in.length()-2)) && !isVowel(in.charAt(in.length()-1))) {
			//Check to see whether last syllable is stressed
			String[] syllables = syll.syllabify(in);
			// Set when any one syllable matches a stress rule, not only the last syllable.
			boolean stressed = false;
			// continue on this label drops the current syllable and moves on to the next one.
			stress_matching:
			for (String syllable : syllables) {
				//Map syllable phonemes to numeric codes
				int[] codes = new int[syllable.length()];
				// Number of codes filled; when a merge happens the previous slot is overwritten
				// and this count does not grow.
				int codeIndex = 0;
				for (int i = 0; i < syllable.length(); ) {
					int code;
					// Commas in the syllable string carry no code and are skipped.
					if (syllable.charAt(i) == ',') {
						i++;
						continue;
					}
					else if (syllable.charAt(i) == '&') {
						// An entity takes exactly six characters; if it is not in phonemeCodes,
						// the whole syllable is skipped.
						String graph = syllable.substring(i, i+6);
						if (!phonemeCodes.containsKey(graph))
							continue stress_matching;
						code = phonemeCodes.get(graph);
						i += 6;
					}
					else {
						// A plain character is stored as its char value, so letters never fall in
						// the 0 to 9 range used by entity codes.
						code = syllable.charAt(i++);
					}
					//Combine adjacent codes forming a compound phoneme
					if (codeIndex > 0) {
						String leadCode;
						// Rebuilds the pair string the way phonemeCodes keys are written: for
						// example 't' followed by an entity with code 6 gives "t6", which maps to
						// 26.
						if (codes[codeIndex-1] < 10)
							leadCode = Integer.toString(codes[codeIndex-1]);
						else
							leadCode = Character.toString((char)codes[codeIndex-1]);
						String combinedCode;
						if (code < 10)
							combinedCode = AlertUtil.newBuilder(leadCode).append(Integer.toString(code)).toString();
						else
							combinedCode = AlertUtil.newBuilder(leadCode).append(Character.toString((char)code)).toString();
						// Example: 'e' then 'i' gives "ei", so the slot holding 'e' becomes 17 and
						// the 'i' is not stored.
						if (phonemeCodes.containsKey(combinedCode))
							codes[codeIndex-1] = phonemeCodes.get(combinedCode);
						else
							codes[codeIndex++] = code;
					}
					else {
						codes[codeIndex++] = code;
					}
				}
				//Determine whether a stress rule applies to this syllable
				//1. Ends in consonant, short vowel or diphthong, consonant
				if (codeIndex >= 3 && isConsonantPhoneme(codes[codeIndex-1]) && ((codes[codeIndex-2] >= 1 && codes[codeIndex-2] <= 4 || codes[codeIndex-2] >= 16 && codes[codeIndex-2] <= 23) || "ieu".indexOf(codes[codeIndex-2]) != -1)
						&& isConsonantPhoneme(codes[codeIndex-3])) {
					// If the syllable holds nothing but consonant, vowel, consonant, it counts as
					// stressed.
					if (codeIndex == 3) {
						stressed = true;
						break;
					}
					//Check whether appropriate vowel codes are found
					if (codes[codeIndex-4] == 39) { //stress mark
						stressed = true;
						break;
					}
					// With a longer syllable and no code 39 right before the group, any earlier
					// vowel code (1 to 4, 11 to 23, or i, e, u) rejects the syllable.
					for (int i = 0; i < codeIndex-3; i++) {
						if ((codes[i] >= 1 && codes[i] <= 4 || codes[i] >= 11 && codes[i] <= 23) || "ieu".indexOf(codes[i]) != -1) {
							continue stress_matching;
						}
					}
					// No earlier vowel code, so the final group is the syllable's only vowel and
					// it counts.
					stressed = true;
					break;
				}
				//2. Word ends in "r" and the syllable ends in a consonant followed by a long vowel
				if (codeIndex >= 2 && in.endsWith("r") && isConsonantPhoneme(codes[codeIndex-2]) && codes[codeIndex-1] >= 11 && codes[codeIndex-1] <= 15) {
					// Rule 2 ends in a long vowel code 11 to 15; a syllable of just consonant plus
					// long vowel counts.
					if (codeIndex == 2) {
						stressed = true;
						break;
					}
					// Otherwise it counts after code 39, or when the syllable is exactly two
					// consonants and the long vowel.
					if (codes[codeIndex-3] == 39 /*stress mark*/ ||
							codeIndex == 3 && isConsonantPhoneme(codes[codeIndex-3])) {
						stressed = true;
						break;
					}
				}
			}
			if (stressed)
				return true;
		}
		// Also reached at once for words shorter than three letters or without the final
		// consonant-vowel-consonant letters.
		return false;
	}
	
	public final boolean endsWithDoubledConsonant(String in) {
		// Example: "stopp" has equal final letters and "stop" qualifies for doubling, so it
		// returns true; four letters are needed so that the stem has at least three.
		return in.length() >= 4 && in.charAt(in.length()-1) == in.charAt(in.length()-2) && shouldDoubleFinalConsonant(in.substring(0, in.length()-1));
	}
	
	//Returns a list of lemmas for the given input
	public List<String> lemmatize(String in) {
		// Collects lemmas from all five categories in order, with duplicates removed by addUnique.
		List<String> lemmas = new ArrayList<String>();
		// nouns: plural
		process: {
			// The labeled block lets these checks skip only the noun rules; the verb sections
			// below still run.
			if (uninflectedWords[0].contains(in)) {
				break process;
			}
			// Skip all-caps abbreviations
			boolean singleWord = false;
			// Strings longer than one character made only of capitals, dots and hyphens, such as
			// "U.S.", skip the noun rules.
			if (in.length() > 1) {
				boolean upperCase = true;
				for (int i = 0; i < in.length(); i++) {
					if (in.charAt(i) < 'A' || in.charAt(i) > 'Z') {
						if (in.charAt(i) == '.' || in.charAt(i) == '-')
							continue;
						upperCase = false;
						break;
					}
				}
				singleWord = upperCase;
			}
			if (singleWord)
				break process;
			// An irregular lemma is added without the round-trip check.
			String lemma = lookupIrregularLemma(irregularLemmas[0], irregularSuffixLemmas[0], in);
			if (lemma != null)
				addUnique(lemmas, lemma, 0);
			// Rule: y becomes ie
			if (in.endsWith("ies")) {
				// Example: "cities" gives "city", kept because nounPlurals("city") contains
				// "cities".
				lemma = in.substring(0, in.length()-3) + "y";
				if (containsString(nounPlurals(lemma), in) && hasPosTag(lemma, 0))
					addUnique(lemmas, lemma, 0);
			}
			// Rule: f(e); f's are given priority over fe's
			if (in.endsWith("ves")) {
				// Example: "wolves" tries "wolf" first and then "wolfe"; each is kept only if its
				// plural round-trips.
				lemma = in.substring(0, in.length()-3) + "f";
				if (containsString(nounPlurals(lemma), in) && hasPosTag(lemma, 0))
					addUnique(lemmas, lemma, 0);
				lemma = AlertUtil.concat(lemma, "e");
				if (containsString(nounPlurals(lemma), in) && hasPosTag(lemma, 0))
					addUnique(lemmas, lemma, 0);
			}
			// Rule: -Xes
			if (in.endsWith("es")) {
				// Example: "boxes" gives "box"; for "cities" this gives "citi", which fails the
				// round trip.
				lemma = AlertUtil.removeLastChars(in, 2, 0);
				if (containsString(nounPlurals(lemma), in) && hasPosTag(lemma, 0))
					addUnique(lemmas, lemma, 0);
			}
			// Rule: -Xs
			if (in.endsWith("s")) {
				// Example: "cats" gives "cat".
				lemma = AlertUtil.removeLastChars(in, 1, 0);
				if (containsString(nounPlurals(lemma), in) && hasPosTag(lemma, 0))
					addUnique(lemmas, lemma, 0);
			}
		}
		// verbs: third-person present tense
		if (!uninflectedWords[1].contains(in)) {
			// Runs whatever the noun rules found, so one input can get both a noun and a verb
			// lemma.
			String lemma = lookupIrregularLemma(irregularLemmas[1], irregularSuffixLemmas[1], in);
			if (lemma != null)
				addUnique(lemmas, lemma, 0);
			// Rule: y becomes ie
			if (in.endsWith("ies")) {
				lemma = in.substring(0, in.length()-3) + "y";
				if (containsString(thirdPersonForms(lemma), in) && hasPosTag(lemma, 1))
					addUnique(lemmas, lemma, 0);
			}
			// Rule: -Xes
			if (in.endsWith("es")) {
				lemma = AlertUtil.removeLastChars(in, 2, 0);
				if (containsString(thirdPersonForms(lemma), in) && hasPosTag(lemma, 1))
					addUnique(lemmas, lemma, 0);
			}
			// Rule: -Xs
			if (in.endsWith("s")) {
				lemma = AlertUtil.removeLastChars(in, 1, 0);
				if (containsString(thirdPersonForms(lemma), in) && hasPosTag(lemma, 1))
					addUnique(lemmas, lemma, 0);
			}
		}
		// verbs: past tense
		if (!uninflectedWords[2].contains(in)) {
			String lemma = lookupIrregularLemma(irregularLemmas[2], irregularSuffixLemmas[2], in);
			if (lemma != null)
				addUnique(lemmas, lemma, 0);
			// Rule: y becomes ie
			if (in.endsWith("ied")) {
				// Example: "tried" gives "try".
				lemma = in.substring(0, in.length()-3) + "y";
				if (containsString(pastTenseForms(lemma), in) && hasPosTag(lemma, 2))
					addUnique(lemmas, lemma, 0);
			}
			// Rule: remove doubled final consonant and -ed
			if (in.endsWith("ed") && endsWithDoubledConsonant(in.substring(0, in.length()-2))) {
				// Example: "stopped" has stem "stopp", which passes endsWithDoubledConsonant, so
				// three characters are removed to give "stop".
				lemma = AlertUtil.removeLastChars(in, 3, 0);
				if (containsString(pastTenseForms(lemma), in) && hasPosTag(lemma, 2))
					addUnique(lemmas, lemma, 0);
			}
			// Rule: remove -ed
			if (in.endsWith("ed")) {
				// Example: "walked" gives "walk".
				lemma = AlertUtil.removeLastChars(in, 2, 0);
				if (containsString(pastTenseForms(lemma), in) && hasPosTag(lemma, 2))
					addUnique(lemmas, lemma, 0);
			}
			// Rule: remove -d from a stem ending in e
			if (in.endsWith("ed")) {
				// Removing only the d restores a final e: "baked" gives "bake".
				lemma = AlertUtil.removeLastChars(in, 1, 0);
				if (containsString(pastTenseForms(lemma), in) && hasPosTag(lemma, 2))
					addUnique(lemmas, lemma, 0);
			}
		}
		// verbs: past participle
		if (!uninflectedWords[3].contains(in)) {
			// Same four rules as the past tense section, checked against slot 3.
			String lemma = lookupIrregularLemma(irregularLemmas[3], irregularSuffixLemmas[3], in);
			if (lemma != null)
				addUnique(lemmas, lemma, 0);
			// Rule: y becomes ie
			if (in.endsWith("ied")) {
				lemma = in.substring(0, in.length()-3) + "y";
				if (containsString(pastParticipleForms(lemma), in) && hasPosTag(lemma, 3))
					addUnique(lemmas, lemma, 0);
			}
			// Rule: remove doubled final consonant and -ed
			if (in.endsWith("ed") && endsWithDoubledConsonant(in.substring(0, in.length()-2))) {
				lemma = AlertUtil.removeLastChars(in, 3, 0);
				if (containsString(pastParticipleForms(lemma), in) && hasPosTag(lemma, 3))
					addUnique(lemmas, lemma, 0);
			}
			// Rule: remove -ed
			if (in.endsWith("ed")) {
				lemma = AlertUtil.removeLastChars(in, 2, 0);
				if (containsString(pastParticipleForms(lemma), in) && hasPosTag(lemma, 3))
					addUnique(lemmas, lemma, 0);
			}
			// Rule: remove -d from a stem ending in e
			if (in.endsWith("ed")) {
				lemma = AlertUtil.removeLastChars(in, 1, 0);
				if (containsString(pastParticipleForms(lemma), in) && hasPosTag(lemma, 3))
					addUnique(lemmas, lemma, 0);
			}
		}
		// verbs: present participle
		if (!uninflectedWords[4].contains(in)) {
			String lemma = lookupIrregularLemma(irregularLemmas[4], irregularSuffixLemmas[4], in);
			if (lemma != null)
				addUnique(lemmas, lemma, 0);
			// Rule: remove doubled final consonant and -ing
			if (in.endsWith("ing") && endsWithDoubledConsonant(in.substring(0, in.length()-3))) {
				// Example: "running" has stem "runn", so removing four characters gives "run".
				lemma = AlertUtil.removeLastChars(in, 4, 0);
				if (containsString(presentParticipleForms(lemma), in) && hasPosTag(lemma, 4))
					addUnique(lemmas, lemma, 0);
			}
			// Rule: remove -ing, then also try restoring a final e
			if (in.endsWith("ing")) {
				// Example: "walking" gives "walk"; "making" gives "mak", which fails, and then
				// "make", which round-trips.
				lemma = AlertUtil.removeLastChars(in, 3, 0);
				if (containsString(presentParticipleForms(lemma), in) && hasPosTag(lemma, 4))
					addUnique(lemmas, lemma, 0);
				lemma = AlertUtil.concat(lemma, "e");
				if (containsString(presentParticipleForms(lemma), in) && hasPosTag(lemma, 4))
					addUnique(lemmas, lemma, 0);
			}
		}
		// Empty when no rule produced a stem that round-trips.
		return lemmas;
	}
	
	public final void loadTables() {
		// Entity strings get codes 0 to 10, two-character vowel sequences 11 to 23, consonant
		// pairs 24 to 29; isConsonantPhoneme treats 6 to 10 and 24 to 29 as consonants.
		phonemeCodes.put("&#593;", 0);
		phonemeCodes.put("&#230;", 1);
		phonemeCodes.put("&#596;", 2);
		phonemeCodes.put("&#652;", 3);
		phonemeCodes.put("&#601;", 4);
		phonemeCodes.put("&#603;", 5);
		phonemeCodes.put("&#643;", 6);
		phonemeCodes.put("&#240;", 7);
		phonemeCodes.put("&#658;", 8);
		phonemeCodes.put("&#952;", 9);
		phonemeCodes.put("&#331;", 10);
		phonemeCodes.put("0:", 11);
		phonemeCodes.put("i:", 12);
		phonemeCodes.put("2:", 13);
		phonemeCodes.put("u:", 14);
		phonemeCodes.put("4:", 15);
		phonemeCodes.put("0i", 16);
		phonemeCodes.put("ei", 17);
		phonemeCodes.put("2i", 18);
		phonemeCodes.put("i4", 19);
		phonemeCodes.put("u4", 20);
		phonemeCodes.put("4u", 21);
		phonemeCodes.put("0u", 22);
		phonemeCodes.put("54", 23);
		phonemeCodes.put("tr", 24);
		phonemeCodes.put("ts", 25);
		phonemeCodes.put("t6", 26);
		phonemeCodes.put("dr", 27);
		phonemeCodes.put("dz", 28);
		phonemeCodes.put("d8", 29);
		// The exception is only printed, so loaded stays false and the tables keep whatever state
		// loading reached.
		try {
			loadIrregularWords();
			loaded = true;
		}
		catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}
	
	/**
	 * The whole word is tried first; then suffixes from longest to shortest, each at least three
	 * characters. For example, if the suffix table mapped "men" to "man", "firemen" would give
	 * "fireman".
	 */
	public final String lookupIrregularLemma(Map<String, String> table, Map<String, String> suffixTable, String in) {
		// Look up complete word
		if (table.containsKey(in))
			return table.get(in);
		// Look up suffix
		for (int i = 0; i < in.length()-2; i++) {
			String suffix = in.substring(i);
			if (suffixTable.containsKey(suffix))
				return in.substring(0, i) + suffixTable.get(suffix);
		}
		return null;
	}
	
	public final void loadIrregularWords() throws IOException {
		// Sets gather forms from several lines for the same lemma and become arrays after the
		// whole file is read.
		Map<String, Set<String>>[] irregularFormsSets = new Map[5];
		Map<String, Set<String>>[] irregularSuffixFormsSets = new Map[5];
		// Every table is replaced with a new map, so a reload does not keep entries from an
		// earlier load.
		for (int i = 0; i < 5; i++) {
			uninflectedWords[i] = new HashSet<String>();
			irregularForms[i] = new HashMap<String, String[]>();
			irregularSuffixForms[i] = new HashMap<String, String[]>();
			irregularLemmas[i] = new HashMap<String, String>();
			irregularSuffixLemmas[i] = new HashMap<String, String>();
			irregularFormsSets[i] = new HashMap<String, Set<String>>();
			irregularSuffixFormsSets[i] = new HashMap<String, Set<String>>();
		}
		File file = new File(AlertUtil.joinUrl(new StringBuilder(), dictDir, "/IrregularWords"));
		BufferedReader br;
		if (context != null) {
			br = new BufferedReader(new InputStreamReader(
		            context.getAssets().open(dictDir + "/IrregularWords")));
		}
		else
			br = new BufferedReader(new InputStreamReader(new FileInputStream(file.getAbsolutePath())));
		String line;
		while ((line = br.readLine()) != null) {
			boolean suffix = false;
			boolean noninflection = false;
			// Each line is an optional "SUF", an optional "NON", a tag such as "VBD" without the
			// dot, then space-separated words.
			int spacePos = line.indexOf(' ');
			String tag = line.substring(0, spacePos);
			if (tag.equals("SUF")) {
				suffix = true;
				line = line.substring(spacePos+1);
				spacePos = line.indexOf(' ');
				tag = line.substring(0, spacePos);
			}
			if (tag.equals("NON")) {
				noninflection = true;
				line = line.substring(spacePos+1);
				spacePos = line.indexOf(' ');
				tag = line.substring(0, spacePos);
			}
			int index = -1;
			for (int i = 0; i < posTags.length; i++) {
				if (posTags[i].equals(tag + ".")) {
					index = i;
					break;
				}
			}
			// Lines whose tag is not in posTags are ignored.
			if (index == -1)
				continue;
			// A NON line adds all its words to the uninflected set, even when SUF is also present.
			if (noninflection) {
				line = line.substring(spacePos + 1);
				String[] words = line.split(" ");
				for (int i = 0; i < words.length; i++)
					uninflectedWords[index].add(words[i]);
				continue;
			}
			if (!suffix) {
				line = line.substring(spacePos + 1);
				parseIrregularLine(line, irregularFormsSets[index], irregularLemmas[index]);
			}
			else {
				line = line.substring(spacePos + 1);
				parseIrregularLine(line, irregularSuffixFormsSets[index], irregularSuffixLemmas[index]);
			}
		}
		br.close();
		// The order of each array follows HashSet iteration, not the order in the file.
		for (int i = 0; i < 5; i++) {
			for (String key : irregularFormsSets[i].keySet())
				irregularForms[i].put(key, irregularFormsSets[i].get(key).toArray(emptyArray));
			for (String key : irregularSuffixFormsSets[i].keySet())
				irregularSuffixForms[i].put(key, irregularSuffixFormsSets[i].get(key).toArray(emptyArray));
		}
	}
	
	/**
	 * Reads "lemma form form ...": in slot 2, "go went" adds "went" to the set for "go" and maps
	 * "went" back to "go"; a later line with the same form overwrites that back-mapping.
	 */
	public final void parseIrregularLine(String line, Map<String, Set<String>> forms, Map<String, String> lemmas) {
		int spacePos = line.indexOf(' ');
		String lemma = line.substring(0, spacePos);
		Set<String> inflections;
		if (forms.containsKey(lemma))
			inflections = forms.get(lemma);
		else
			inflections = new HashSet<String>();
		String[] inflectionsArray = line.substring(spacePos + 1).split(" ");
		for (int i = 0; i < inflectionsArray.length; i++) {
			inflections.add(inflectionsArray[i]);
			lemmas.put(inflectionsArray[i], lemma);
		}
		forms.put(lemma, inflections);
	}
	
	/**
	 * Exact, case-sensitive match; lemmatize uses it to confirm that a stem inflects back to the
	 * input.
	 */
	public final boolean containsString(String[] strings, String target) {
		for (int i = 0; i < strings.length; i++) {
			if (strings[i].equals(target))
				return true;
		}
		return false;
	}
	
	/**
	 * startAt lets a caller check only the tail of the list; lemmatize always passes 0.
	 */
	public final void addUnique(List<String> list, String str, int startAt) {
		// Determine if str already exists in list
		for (int i = startAt; i < list.size(); i++) {
			if (list.get(i).equals(str))
				return;
		}
		// Not found- add str to list
		list.add(str);
	}
	
	// Check whether the word has one of the part-of-speech tags for the given inflection class
	public final boolean hasPosTag(String in, int pos) {
		// True as soon as any label from the Syllabifier equals any accepted label for the slot.
		String[] tags = syll.partsOfSpeech(in);
		for (int i = 0; i < tags.length; i++) {
			for (int n = 0; n < posVariants[pos].length; n++) {
				if (tags[i].equals(posVariants[pos][n]))
					return true;
			}
		}
		return false;
	}
	
	public final boolean isVowel(char c) {
		// Only lowercase a, e, i, o and u count, so y and capitals count as consonants in the
		// spelling rules.
		return "aeiou".indexOf(c) != -1;
	}
	
	public final boolean isConsonantPhoneme(int p) {
		// Covers the consonant codes 6 to 10 and 24 to 29, plus the char values of the listed
		// lowercase letters.
		return p >= 6 && p <= 10 || p >= 24 && p <= 29 || "ptkfsbdgvzmnhrlwj".indexOf(p) != -1;
	}
	
	public final String[] lookupIrregularForms(Map<String, String[]> table, Map<String, String[]> suffixTable, String in) {
		// Look up complete word
		if (table.containsKey(in))
			return table.get(in);
		// Look up suffix
		for (int i = 0; i < in.length()-2; i++) {
			String suffix = in.substring(i);
			// Same search order as lookupIrregularLemma, but the prefix goes in front of every
			// stored ending.
			if (suffixTable.containsKey(suffix)) {
				String[] forms = suffixTable.get(suffix);
				// A new array is built, so the stored endings are not changed.
				String[] formsToReturn = new String[forms.length];
				for (int n = 0; n < formsToReturn.length; n++)
					formsToReturn[n] = in.substring(0, i) + forms[n];
				return formsToReturn;
			}
		}
		// null, unlike an empty array, tells callers that no irregular entry exists, so they go on
		// to the regular rules.
		return null;
	}
	
}
