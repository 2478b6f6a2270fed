/*
 * Converts lists of sync beans to JSON text and reads JSON objects of named bean lists back from
 * input streams, all through Gson. Each bean type has a List method that serializes with a fresh
 * default Gson and returns the text, and an InputStream method that decodes UTF-8 text into a Map
 * from key to List of that bean and then closes the stream; for most types the two are overloads
 * of one name. An anonymous TypeToken in each method carries the full generic type to Gson at run
 * time, so decoded lists hold real bean objects. The only shared state is the static TAG read by
 * printLog, and every method logs its progress and rethrows any JsonSyntaxException after printing
 * its stack trace.
 */
package com.jalvevan.brlps.src.syncadapter.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jalvevan.brlps.src.beans.MCommitteeBean;
import com.jalvevan.brlps.src.beans.TabVoucherPushBean;
import com.jalvevan.brlps.src.syncadapter.beans.CBOStockPaidToBean;
import com.jalvevan.brlps.src.syncadapter.beans.MAccountBean;
import com.jalvevan.brlps.src.syncadapter.beans.MBankBean;
import com.jalvevan.brlps.src.syncadapter.beans.MBankBranchBean;
import com.jalvevan.brlps.src.syncadapter.beans.MCBOBean;
import com.jalvevan.brlps.src.syncadapter.beans.MCBOPaidToBean;
import com.jalvevan.brlps.src.syncadapter.beans.MCBOReceivedFromBean;
import com.jalvevan.brlps.src.syncadapter.beans.MCBOSHGMemberBean;
import com.jalvevan.brlps.src.syncadapter.beans.MCboMemberBean;
import com.jalvevan.brlps.src.syncadapter.beans.MDevicesBean;
import com.jalvevan.brlps.src.syncadapter.beans.MLedgerIndexBean;
import com.jalvevan.brlps.src.syncadapter.beans.MLoanInterestBean;
import com.jalvevan.brlps.src.syncadapter.beans.MLoginMemberBean;
import com.jalvevan.brlps.src.syncadapter.beans.MMemberGroupBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPCBOMemberBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPCBOMemberCommitteeBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPCBOPartnerBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPLoanRepaymentBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPMaterialVoucherBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPParentCBOBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPartnerBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPartnerTypeBean;
import com.jalvevan.brlps.src.syncadapter.beans.MemberStockPaidToBean;
import com.jalvevan.brlps.src.syncadapter.beans.MpCboMemberGroupBean;
import com.jalvevan.brlps.src.syncadapter.beans.MpLoanAccVoucherBean;
import com.jalvevan.brlps.src.syncadapter.beans.MpMaterialStoreTypeBean;
import com.jalvevan.brlps.src.syncadapter.beans.TAccVoucherBean;
import com.jalvevan.brlps.src.syncadapter.beans.TAdjustmentVoucherBean;
import com.jalvevan.brlps.src.syncadapter.beans.TBulkBankAccBean;
import com.jalvevan.brlps.src.syncadapter.beans.TCBOApplMappingBean;
import com.jalvevan.brlps.src.syncadapter.beans.TCBOLoanRegisterBean;
import com.jalvevan.brlps.src.syncadapter.beans.TMaterialItemBean;
import com.jalvevan.brlps.src.syncadapter.beans.TMaterialVoucherBean;
import com.jalvevan.brlps.src.syncadapter.beans.TVoucherLedgerBean;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds no instance fields and each method builds its own Gson, so separate instances behave
 * identically and calls do not depend on one another or on call order.
 */
public class ServerResponseParser {

	/**
	 * getSimpleName gives "ServerResponseParser" without the package; it is the only static value
	 * and is read only by printLog.
	 */
	private static final String TAG = ServerResponseParser.class.getSimpleName();

	/**
	 * Serializes the list as a JSON array, returning text such as "[{...},{...}]" for two beans,
	 * "[]" for an empty list and "null" for a null list; bean fields holding null are left out of
	 * each object.
	 */
	public String parseTBulkBankAccBean(List<TBulkBankAccBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		// Stays null only if serialization throws, and then the method exits by exception, so a
		// returned value is never null.
		String jsonObj = null;
		try {
			// The nested try blocks print and rethrow a JsonSyntaxException unchanged and let
			// anything else pass through, so the method either returns the complete text or
			// throws.
			try {
				printLog("Before TBulkBankAccBean converting Bean to JSONObject");
				// The anonymous TypeToken subclass keeps List<TBulkBankAccBean> at run time
				// despite erasure, so Gson chooses the collection adapter with the bean as element
				// type.
				Type beanType = new TypeToken<List<TBulkBankAccBean>>() {
				}.getType();
				// Logs, for example,
				// "userType=java.util.List<com.jalvevan.brlps.src.syncadapter.beans.TBulkBankAccBean>".
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				// Static and transient fields are skipped; a bean that refers back to itself makes
				// Gson recurse until the stack overflows.
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				// The whole JSON text is logged, so the log entry grows with the size of the list.
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			// Rethrowing a Throwable compiles because the compiler sees the try body throws only
			// unchecked exceptions; adding a call there that throws an undeclared checked
			// exception would stop it compiling.
			throw e;
		}
		return jsonObj;
	}

	/**
	 * Reads a JSON object whose values are arrays of TBulkBankAccBean objects; for example
	 * {"rows":[{...},{...}]} gives a map of size 1 whose list holds two beans, and the stream is
	 * closed whether decoding succeeds or fails.
	 */
	public Map<String, List<TBulkBankAccBean>> parseTBulkBankAccBean(
			InputStream in) throws XmlPullParserException, IOException,
			ParseException {

		// Assigned only by fromJson; if that throws, the finally block closes the stream and the
		// exception leaves the method, so no unassigned value can be returned.
		Map<String, List<TBulkBankAccBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject TBulkBankAccBean");
			// Bytes are decoded as UTF-8 whatever the server declares; malformed byte sequences
			// become replacement characters rather than errors.
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			// Without this token Gson would see only a raw Map and fill the lists with generic map
			// objects, which then fail with ClassCastException when used as beans.
			Type mapType = new TypeToken<Map<String, List<TBulkBankAccBean>>>() {
			}.getType();
			// The logged text is the token's string form, for example
			// "java.util.Map<java.lang.String, java.util.List<...TBulkBankAccBean>>".
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			// fromJson returns null for an empty stream or a literal null, an empty map for {},
			// and keeps keys in their JSON order; a key whose value is null maps to null rather
			// than to an empty list.
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			// Gson reports malformed text, wrong value types and most failures while reading the
			// stream as JsonSyntaxException, so a broken network read also lands here before being
			// rethrown.
			e.printStackTrace();
			throw e;
		} finally {
			// The underlying stream is closed rather than streamReader; if close itself throws an
			// IOException, that exception replaces any one already leaving the try block.
			in.close();
		}
		// May be null, so callers must check before iterating the map.
		return mapOfTypesBean;
	}
	
	
	
	/**
	 * Serializes MMemberGroupBean lists; a list holding one bean whose fields are all null gives
	 * "[{}]", because null fields are dropped.
	 */
	public String parseMMemberGroupBean(List<MMemberGroupBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MMemberGroupBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MMemberGroupBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				// Passing beanType instead of letting Gson inspect typesBeans keeps the collection
				// adapter even when the list is empty or null.
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}

	/**
	 * Reads MMemberGroupBean lists keyed by name; a key that appears twice in the JSON object
	 * makes Gson throw JsonSyntaxException for a duplicate key rather than keep either value.
	 */
	public Map<String, List<MMemberGroupBean>> parseMMemberGroupBean(
			InputStream in) throws XmlPullParserException, IOException,
			ParseException {

		Map<String, List<MMemberGroupBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject TBulkBankAccBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MMemberGroupBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			// Only whitespace may follow the JSON value; any further text makes fromJson throw, so
			// a response holding two concatenated objects is rejected.
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			// The stack trace goes to standard error, apart from printLog output, and the same
			// exception object is rethrown to the caller.
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}
	
	
	
	
	
	/**
	 * Serializes TCBOApplMappingBean lists; the list and its beans are only read, and the caller
	 * keeps them.
	 */
	public String parseTCBOApplMappingBean(
			List<TCBOApplMappingBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before TCBOApplMappingBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<TCBOApplMappingBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				// Gson reads fields by reflection, including private ones, and ignores getters; a
				// field's JSON key is its Java name unless an annotation on the field sets
				// another, so renaming a field changes the output.
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}
	
	
	/**
	 * Reads TCBOApplMappingBean lists keyed by name; JSON properties with no matching field are
	 * skipped, and fields missing from the JSON keep the value the new bean started with.
	 */
	public Map<String, List<TCBOApplMappingBean>> parseTCBOApplMappingBean(
			InputStream in) throws XmlPullParserException, IOException,
			ParseException {

		Map<String, List<TCBOApplMappingBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject TCBOApplMappingBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<TCBOApplMappingBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			// A number with a fraction such as 1.5 sent for an int field fails here as
			// JsonSyntaxException, while a number sent for a String field is accepted as its text,
			// so 7 becomes "7".
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			// Runs on success and on failure alike, so this method does not leave the stream open.
			in.close();
		}
		return mapOfTypesBean;
	}
	
	
	
	/**
	 * Serializes MpMaterialStoreTypeBean lists; both catch blocks rethrow e itself rather than
	 * wrapping it, so callers see the original exception type.
	 */
	public String parseMpMaterialStoreTypeBean(
			List<MpMaterialStoreTypeBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MpMaterialStoreTypeBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MpMaterialStoreTypeBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}
	
	
	/**
	 * Reads MpMaterialStoreTypeBean lists keyed by name; Gson's map adapter also accepts a
	 * top-level JSON array, in which case each element must be a two-item [key, list] array.
	 */
	public Map<String, List<MpMaterialStoreTypeBean>> parseMpMaterialStoreTypeBean(
			InputStream in) throws XmlPullParserException, IOException,
			ParseException {

		Map<String, List<MpMaterialStoreTypeBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MpMaterialStoreTypeBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MpMaterialStoreTypeBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			// A JSON null inside an array becomes a null entry in the list, so code iterating a
			// returned list must allow for null elements.
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}
	
	
	/**
	 * Serializes CBOStockPaidToBean lists; because a new Gson is built per call, nothing
	 * configured on any other Gson instance, such as registered adapters, affects the output.
	 */
	public String parseCBOStockPaidToBean(
			List<CBOStockPaidToBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before CBOStockPaidToBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<CBOStockPaidToBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}
	
	
	/**
	 * Reads CBOStockPaidToBean lists keyed by name; in is closed before the method returns or
	 * throws, so the caller must not read from it afterwards.
	 */
	public Map<String, List<CBOStockPaidToBean>> parseCBOStockPaidToBean(
			InputStream in) throws XmlPullParserException, IOException,
			ParseException {

		Map<String, List<CBOStockPaidToBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject CBOStockPaidToBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<CBOStockPaidToBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			// Gson pulls text from streamReader as it parses, so decoding proceeds while the
			// stream is read instead of after the whole response is collected into a string.
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}
	
	
	
	/**
	 * Serializes MemberStockPaidToBean lists; the output is a bare array with no wrapping object,
	 * unlike the {key: [...]} shape the matching reader expects, so this text cannot be fed back
	 * to that reader as is.
	 */
	public String parseMemberStockPaidToBean(
			List<MemberStockPaidToBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MemberStockPaidToBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MemberStockPaidToBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}
	
	
	/**
	 * Reads MemberStockPaidToBean lists keyed by name; the map and lists are new objects built by
	 * Gson during this call, so the caller may change them.
	 */
	public Map<String, List<MemberStockPaidToBean>> parseMemberStockPaidToBean(
			InputStream in) throws XmlPullParserException, IOException,
			ParseException {

		Map<String, List<MemberStockPaidToBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MemberStockPaidToBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MemberStockPaidToBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}
	
	
	
	/**
	 * Serializes MCommitteeBean lists, a type imported from a different beans package than most
	 * others here; the JSON shape depends only on that class's fields.
	 */
	public String parseMCommitteeBean(
			List<MCommitteeBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MCommitteeBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MCommitteeBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}
	
	
	/**
	 * Reads MCommitteeBean lists keyed by name; for {"a":[],"b":[{...}]} the map holds an empty
	 * list under "a" and a one-element list under "b", iterated in that order.
	 */
	public Map<String, List<MCommitteeBean>> parseMCommitteeBean(
			InputStream in) throws XmlPullParserException, IOException,
			ParseException {

		Map<String, List<MCommitteeBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MemberStockPaidToBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MCommitteeBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}
	
	
	
	
	/**
	 * Serializes MPCBOMemberCommitteeBean lists; a JsonSyntaxException is printed once by the
	 * inner catch and then passes the outer catch untouched.
	 */
	public String parseMPCBOMemberCommitteeBean(
			List<MPCBOMemberCommitteeBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MCommitteeBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MPCBOMemberCommitteeBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}
	
	
	/**
	 * Reads MPCBOMemberCommitteeBean lists keyed by name; the value under each key must be an
	 * array or null, and an object, string or number there fails as JsonSyntaxException.
	 */
	public Map<String, List<MPCBOMemberCommitteeBean>> parseMPCBOMemberCommitteeBean(
			InputStream in) throws XmlPullParserException, IOException,
			ParseException {

		Map<String, List<MPCBOMemberCommitteeBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MemberStockPaidToBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MPCBOMemberCommitteeBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}
	
	
	/**
	 * Serializes MLoanInterestBean lists; a double or float field holding NaN or infinity makes
	 * default Gson throw IllegalArgumentException, which skips the inner catch and leaves through
	 * the outer one.
	 */
	public String parseMLoanInterestBean(
			List<MLoanInterestBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MLoanInterestBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MLoanInterestBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}
	
	
	/**
	 * Reads MLoanInterestBean lists keyed by name; JSON numbers for a double field are parsed as
	 * Java doubles, so a decimal such as 0.1 comes back as the nearest binary value.
	 */
	public Map<String, List<MLoanInterestBean>> parseMLoanInterestBean(
			InputStream in) throws XmlPullParserException, IOException,
			ParseException {

		Map<String, List<MLoanInterestBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MemberStockPaidToBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MLoanInterestBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}
	
	
	
	/**
	 * Serializes MCBOSHGMemberBean lists; elements appear in the JSON array in the list's
	 * iteration order.
	 */
	public String parseMCBOSHGMemberBean(
			List<MCBOSHGMemberBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MLoanInterestBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MCBOSHGMemberBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}
	
	
	/**
	 * Reads MCBOSHGMemberBean lists keyed by name; each list is filled in the order its elements
	 * appear in the JSON array.
	 */
	public Map<String, List<MCBOSHGMemberBean>> parseMCBOSHGMemberBean(
			InputStream in) throws XmlPullParserException, IOException,
			ParseException {

		Map<String, List<MCBOSHGMemberBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MemberStockPaidToBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MCBOSHGMemberBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}
	
	
	/**
	 * Serializes TabVoucherPushBean lists, another type from the other beans package; a list of
	 * three beans gives a three-element JSON array with one object per bean.
	 */
	public String parseTabVoucherPushBean(List<TabVoucherPushBean> typesBeans) throws XmlPullParserException,
			IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MPCBOPartnerBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<TabVoucherPushBean>>() {}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}
		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}
	
	
	
	/**
	 * Reads TabVoucherPushBean lists keyed by name; input of just {} returns an empty map, which
	 * callers can tell apart from the null that an empty stream produces.
	 */
	public Map<String, List<TabVoucherPushBean>> parseTabVoucherPushBean(InputStream in)
			throws XmlPullParserException, IOException, ParseException {
		Map<String, List<TabVoucherPushBean>> mapOfTypesBean;
		try {
			printLog("Before JSONObject syncTabVoucherPush");
			BufferedReader streamReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<TabVoucherPushBean>>>() {}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization().setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}
	
	
	
	/**
	 * Serializes TVoucherLedgerBean lists; parseTVoucherLedgerBeanToJSON runs the same steps on
	 * the same type, so both give identical text for the same list.
	 */
	public String parseTVoucherLedger(List<TVoucherLedgerBean> typesBeans) throws XmlPullParserException,
			IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MPCBOPartnerBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<TVoucherLedgerBean>>() {}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}
		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}
	
	
	
	
	/**
	 * Reads TVoucherLedgerBean lists keyed by name; parseTVoucherLedgerBean performs the same
	 * decoding, so both build the same structure from the same input.
	 */
	public Map<String, List<TVoucherLedgerBean>> parseTVoucherLedger(InputStream in)
			throws XmlPullParserException, IOException, ParseException {
		Map<String, List<TVoucherLedgerBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MPCBOPartnerBean");
			BufferedReader streamReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<TVoucherLedgerBean>>>() {}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization().setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}
	
	
	/**
	 * Serializes MPCBOPartnerBean lists; quotes and backslashes inside string fields are escaped,
	 * so a value He said "hi" is written as He said \"hi\" and the text stays valid JSON.
	 */
	public String parseMPCBOPartnerBean(
			List<MPCBOPartnerBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MPCBOPartnerBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MPCBOPartnerBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}
	
	
	
	
	public Map<String, List<MPCBOPartnerBean>> parseMPCBOPartnerBean(
			InputStream in) throws XmlPullParserException, IOException,
			ParseException {

		Map<String, List<MPCBOPartnerBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MPCBOPartnerBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MPCBOPartnerBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}
	
	
	
	/**
	 * Serializes MPartnerTypeBean lists; boolean fields are written as bare true or false, and
	 * char fields as one-character strings.
	 */
	public String parseMPartnerTypeBean(
			List<MPartnerTypeBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MPartnerTypeBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MPartnerTypeBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}
	
	
	
	
	/**
	 * Reads MPartnerTypeBean lists keyed by name; Gson's boolean adapter also parses string
	 * tokens, so "true" gives true and any other string, such as "yes", gives false.
	 */
	public Map<String, List<MPartnerTypeBean>> parseMPartnerTypeBean(
			InputStream in) throws XmlPullParserException, IOException,
			ParseException {

		Map<String, List<MPartnerTypeBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MPartnerTypeBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MPartnerTypeBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}
	
	
	
	
	
	
	/**
	 * Serializes MPartnerBean lists; boxed fields such as Integer or Long that hold null are
	 * omitted entirely rather than written as null or 0.
	 */
	public String parseMPartnerBean(
			List<MPartnerBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MPartnerBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MPartnerBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}
	
	
	
	
	/**
	 * Reads MPartnerBean lists keyed by name; an explicit JSON null leaves a primitive field at
	 * the bean's initial value but sets an object field to null.
	 */
	public Map<String, List<MPartnerBean>> parseMPartnerBean(
			InputStream in) throws XmlPullParserException, IOException,
			ParseException {

		Map<String, List<MPartnerBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MPartnerBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MPartnerBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}
	
	
	
	
	/**
	 * Serializes MPParentCBOBean lists; objects and collections held in bean fields are written
	 * recursively as nested JSON.
	 */
	public String parseMPParentCBOBean(
			List<MPParentCBOBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MPParentCBOBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MPParentCBOBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}
	
	
	
	
	/**
	 * Reads MPParentCBOBean lists keyed by name; the JSON must be complete, since a stream that
	 * ends partway through fails as JsonSyntaxException instead of returning partial data.
	 */
	public Map<String, List<MPParentCBOBean>> parseMPParentCBOBean(
			InputStream in) throws XmlPullParserException, IOException,
			ParseException {

		Map<String, List<MPParentCBOBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MPParentCBOBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MPParentCBOBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}
	
	
	/**
	 * Does the same work as the List overload of parseTVoucherLedger; with a distinct name it can
	 * be called with a null literal, where parseTVoucherLedger(null) would be an ambiguous call
	 * that does not compile.
	 */
	public String parseTVoucherLedgerBeanToJSON(List<TVoucherLedgerBean> typesBeans) throws XmlPullParserException,
			IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before TVoucherLedgerBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<TVoucherLedgerBean>>() {}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}
	
	
	
	
	/**
	 * Same decoding as the InputStream overload of parseTVoucherLedger; a null in ends in
	 * NullPointerException, raised first by the reader constructor and again by the close in the
	 * finally block.
	 */
	public Map<String, List<TVoucherLedgerBean>> parseTVoucherLedgerBean(InputStream in)
			throws XmlPullParserException, IOException, ParseException {

		Map<String, List<TVoucherLedgerBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject TVoucherLedgerBean");
			BufferedReader streamReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<TVoucherLedgerBean>>>() {}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization().setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}
	
	
	/**
	 * Serializes TCBOLoanRegisterBean lists; the text has no line breaks however many beans it
	 * holds, so each printLog entry carries the whole payload on one line.
	 */
	public String parseTCBOLoanRegisterBeanToJSON(List<TCBOLoanRegisterBean> typesBeans) throws XmlPullParserException,
			IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before TCBOLoanRegisterBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<TCBOLoanRegisterBean>>() {}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}
	
	
	/**
	 * Reads {name: [TCBOLoanRegisterBean, ...]} and always closes in. An empty stream returns null.
	 */
	public Map<String, List<TCBOLoanRegisterBean>> parseTCBOLoanRegisterBean(InputStream in)
			throws XmlPullParserException, IOException, ParseException {

		Map<String, List<TCBOLoanRegisterBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject TCBOLoanRegisterBean");
			BufferedReader streamReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<TCBOLoanRegisterBean>>>() {}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization().setPrettyPrinting().create();
			printLog("Before Gson transfer");
			// Each array element must be a JSON object or null to become a bean; an array of plain
			// numbers or strings under a key fails as JsonSyntaxException.
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}
	
	
	/**
	 * Serializes TAdjustmentVoucherBean lists; the inner catch writes its trace with
	 * printStackTrace, separately from printLog's output.
	 */
	public String parseTAdjustmentVoucher(List<TAdjustmentVoucherBean> typesBeans) throws XmlPullParserException,
			IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before TVoucherLedgerBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<TAdjustmentVoucherBean>>() {}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}
	
	
	
	
	/**
	 * Reads TAdjustmentVoucherBean lists keyed by name; keys are case-sensitive strings, so "Rows"
	 * and "rows" become two separate entries.
	 */
	public Map<String, List<TAdjustmentVoucherBean>> parseTAdjustmentVoucher(InputStream in)
			throws XmlPullParserException, IOException, ParseException {

		Map<String, List<TAdjustmentVoucherBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject TVoucherLedgerBean");
			BufferedReader streamReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<TAdjustmentVoucherBean>>>() {}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization().setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}
	
	
	/**
	 * Serializes TMaterialVoucherBean lists; null entries in the list are written as null at their
	 * positions, so a list of a bean and a null gives [{...},null].
	 */
	public String parseTMaterialVoucher(List<TMaterialVoucherBean> typesBeans) throws XmlPullParserException,
			IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before TVoucherLedgerBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<TMaterialVoucherBean>>() {}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}
	
	
	/**
	 * Reads TMaterialVoucherBean lists keyed by name; a number too large for an int field, such as
	 * 3000000000, fails as JsonSyntaxException rather than wrapping around.
	 */
	public Map<String, List<TMaterialVoucherBean>> parseTMaterialVoucher(InputStream in)
			throws XmlPullParserException, IOException, ParseException {

		Map<String, List<TMaterialVoucherBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject TVoucherLedgerBean");
			BufferedReader streamReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<TMaterialVoucherBean>>>() {}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization().setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}
	
	
	
	/**
	 * Serializes TMaterialItemBean lists; a long field such as 9007199254740993 is written with
	 * all its digits, not rounded through a double.
	 */
	public String parseTMaterialItems(List<TMaterialItemBean> typesBeans) throws XmlPullParserException,
			IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before TVoucherLedgerBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<TMaterialItemBean>>() {}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}
	
	
	/**
	 * Reads TMaterialItemBean lists keyed by name; a number in quotes, such as "12", is still
	 * accepted for a numeric field.
	 */
	public Map<String, List<TMaterialItemBean>> parseTMaterialItems(InputStream in)
			throws XmlPullParserException, IOException, ParseException {

		Map<String, List<TMaterialItemBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject TVoucherLedgerBean");
			BufferedReader streamReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<TMaterialItemBean>>>() {}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization().setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}
	
	
	/**
	 * Serializes MpLoanAccVoucherBean lists; fields are read at the moment of the call, so later
	 * changes to a bean are not reflected in the returned text.
	 */
	public String parseMPLoanAccVoucher(List<MpLoanAccVoucherBean> typesBeans) throws XmlPullParserException,
			IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before TVoucherLedgerBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MpLoanAccVoucherBean>>() {}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}
	
	
	
	
	/**
	 * Reads MpLoanAccVoucherBean lists keyed by name; each key gets its own list, so
	 * {"a":[x],"b":[y,z]} gives lists of sizes 1 and 2.
	 */
	public Map<String, List<MpLoanAccVoucherBean>> parseMPLoanAccVoucher(InputStream in)
			throws XmlPullParserException, IOException, ParseException {

		Map<String, List<MpLoanAccVoucherBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject TVoucherLedgerBean");
			BufferedReader streamReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MpLoanAccVoucherBean>>>() {}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization().setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}
	
	
	
	
	/**
	 * Serializes MPLoanRepaymentBean lists; a whole-number double such as 500.0 is written as
	 * 500.0, keeping the decimal point.
	 */
	public String parseMPLoanRepayment(List<MPLoanRepaymentBean> typesBeans) throws XmlPullParserException,
			IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before TVoucherLedgerBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MPLoanRepaymentBean>>() {}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}
	
	
	
	
	/**
	 * Reads MPLoanRepaymentBean lists keyed by name; for a double field, 500 and 500.0 in the JSON
	 * read as the same value.
	 */
	public Map<String, List<MPLoanRepaymentBean>> parseMPLoanRepayment(InputStream in)
			throws XmlPullParserException, IOException, ParseException {

		Map<String, List<MPLoanRepaymentBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject TVoucherLedgerBean");
			BufferedReader streamReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MPLoanRepaymentBean>>>() {}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization().setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}
	
	
	
	
	/**
	 * Serializes MPMaterialVoucherBean lists; the text is returned only after toJson finishes, so
	 * a failure partway through discards whatever was already written.
	 */
	public String parseMPMaterialVoucher(List<MPMaterialVoucherBean> typesBeans) throws XmlPullParserException,
			IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before TVoucherLedgerBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MPMaterialVoucherBean>>() {}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}

	
	
	/**
	 * Reads MPMaterialVoucherBean lists keyed by name; whitespace and line breaks between tokens
	 * are ignored, so pretty-printed responses read the same as compact ones.
	 */
	public Map<String, List<MPMaterialVoucherBean>> parseMPMaterialVoucher(InputStream in)
			throws XmlPullParserException, IOException, ParseException {

		Map<String, List<MPMaterialVoucherBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject TVoucherLedgerBean");
			BufferedReader streamReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MPMaterialVoucherBean>>>() {}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization().setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}
	
	public String parseTAccVoucherBean(List<TAccVoucherBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before TAccVoucherBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<TAccVoucherBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}
	
	/**
	 * Reads TAccVoucherBean lists keyed by name; after the JSON value Gson checks for end of
	 * input, so trailing spaces or newlines are accepted.
	 */
	public Map<String, List<TAccVoucherBean>> parseTAccVoucherBean(
			InputStream in) throws XmlPullParserException, IOException,
			ParseException {

		Map<String, List<TAccVoucherBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject TAccVoucherBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<TAccVoucherBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}

	/**
	 * Serializes MLedgerIndexBean lists; because Gson gets the declared List type, any List
	 * implementation the caller passes, such as a LinkedList or an unmodifiable view, is written
	 * as a JSON array.
	 */
	public String parseMLedgerIndexBean(List<MLedgerIndexBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MLedgerIndexBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MLedgerIndexBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}

	/**
	 * Reads MLedgerIndexBean lists keyed by name; the lists Gson creates for values declared as
	 * List are ArrayList instances.
	 */
	public Map<String, List<MLedgerIndexBean>> parseMLedgerIndexBean(
			InputStream in) throws XmlPullParserException, IOException,
			ParseException {

		Map<String, List<MLedgerIndexBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MLedgerIndexBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MLedgerIndexBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}

	/**
	 * Serializes MBankBranchBean lists; field order inside each JSON object follows Gson's
	 * reflection order on the class, not any sorting.
	 */
	public String parseMBankBranchBean(List<MBankBranchBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MBankBranchBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MBankBranchBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}

	/**
	 * Reads MBankBranchBean lists keyed by name; property order inside each bean object does not
	 * matter, since fields are matched by name.
	 */
	public Map<String, List<MBankBranchBean>> parseMBankBranchBean(
			InputStream in) throws XmlPullParserException, IOException,
			ParseException {

		Map<String, List<MBankBranchBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MBankBranchBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MBankBranchBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}

	public String parseMBankBean(List<MBankBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MBankBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MBankBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}

	/**
	 * Reads MBankBean lists keyed by name; because the reader decodes UTF-8, non-ASCII text
	 * arrives intact when the server sends UTF-8 bytes.
	 */
	public Map<String, List<MBankBean>> parseMBankBean(InputStream in)
			throws XmlPullParserException, IOException, ParseException {

		Map<String, List<MBankBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MBankBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MBankBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}

	/**
	 * Serializes MAccountBean lists; a bean that appears twice in the list is written twice in
	 * full.
	 */
	public String parseMAccountBean(List<MAccountBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MAccountBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MAccountBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}

	/**
	 * Reads MAccountBean lists keyed by name; each JSON object produces its own bean, so two
	 * identical objects give two separate beans with the same content.
	 */
	public Map<String, List<MAccountBean>> parseMAccountBean(InputStream in)
			throws XmlPullParserException, IOException, ParseException {

		Map<String, List<MAccountBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MAccountBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MAccountBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}

	/**
	 * Serializes MCBOPaidToBean lists; an empty string field is written as "" and, unlike a null
	 * field, stays in the output.
	 */
	public String parseMCBOPaidToBean(List<MCBOPaidToBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MCBOPaidToBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MCBOPaidToBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}

	/**
	 * Reads MCBOPaidToBean lists keyed by name; a JSON "" for a String field gives an empty
	 * string, while an omitted field is left as the new bean had it.
	 */
	public Map<String, List<MCBOPaidToBean>> parseMCBOPaidToBean(InputStream in)
			throws XmlPullParserException, IOException, ParseException {

		Map<String, List<MCBOPaidToBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MCBOPaidToBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MCBOPaidToBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}

	/**
	 * Serializes MCBOReceivedFromBean lists; control characters such as a newline inside a string
	 * are escaped as \n, keeping the text on one line.
	 */
	public String parseMCBOReceivedFromBean(List<MCBOReceivedFromBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MCBOReceivedFromBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MCBOReceivedFromBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}

	/**
	 * Reads MCBOReceivedFromBean lists keyed by name; a \n escape in a JSON string becomes a real
	 * newline in the bean field.
	 */
	public Map<String, List<MCBOReceivedFromBean>> parseMCBOReceivedFromBean(
			InputStream in) throws XmlPullParserException, IOException,
			ParseException {

		Map<String, List<MCBOReceivedFromBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MCBOReceivedFromBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MCBOReceivedFromBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}

	/**
	 * Serializes MPCBOMemberBean lists; the text logged after toJson is the same string that is
	 * returned.
	 */
	public String parseMPCBOMemberBean(List<MPCBOMemberBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MPCBOMemberBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MPCBOMemberBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}

	/**
	 * Reads MPCBOMemberBean lists keyed by name; a stream holding several JSON objects one after
	 * another fails after the first, since only one document is allowed.
	 */
	public Map<String, List<MPCBOMemberBean>> parseMPCBOMemberBean(
			InputStream in) throws XmlPullParserException, IOException,
			ParseException {

		Map<String, List<MPCBOMemberBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MPCBOMemberBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MPCBOMemberBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}

	/**
	 * Serializes MpCboMemberGroupBean lists; fields inherited from a bean's superclasses are
	 * written alongside its own, and two fields that map to the same JSON name make Gson throw
	 * IllegalArgumentException.
	 */
	public String parseMpCboMemberGroupBean(List<MpCboMemberGroupBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MpCboMemberGroupBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MpCboMemberGroupBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}

	/**
	 * Reads MpCboMemberGroupBean lists keyed by name; fields declared in a bean's superclasses are
	 * filled from the JSON as well.
	 */
	public Map<String, List<MpCboMemberGroupBean>> parseMpCboMemberGroupBean(
			InputStream in) throws XmlPullParserException, IOException,
			ParseException {

		Map<String, List<MpCboMemberGroupBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MpCboMemberGroupBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MpCboMemberGroupBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}

	/**
	 * Serializes MCBOBean lists; no stream or network is involved, so failures can come only from
	 * the bean contents or their field types.
	 */
	public String parseMCBOBean(List<MCBOBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MCbo converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MCBOBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}

	/**
	 * Reads MCBOBean lists keyed by name; the stream is read to the end of the JSON document plus
	 * the check for trailing text, and then closed.
	 */
	public Map<String, List<MCBOBean>> parseMCBOBean(InputStream in)
			throws XmlPullParserException, IOException, ParseException {

		Map<String, List<MCBOBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MCBOBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MCBOBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}

	/**
	 * Serializes MCboMemberBean lists; calling it twice with the same unchanged list returns the
	 * same text both times.
	 */
	public String parseMCboMemberBean(List<MCboMemberBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MCboMember converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MCboMemberBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}

	/**
	 * Reads MCboMemberBean lists keyed by name; {"k":[]} gives a map of size 1 whose list is
	 * empty, not null.
	 */
	public Map<String, List<MCboMemberBean>> parseMCboMemberBean(
			InputStream in) throws XmlPullParserException, IOException,
			ParseException {

		Map<String, List<MCboMemberBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MCboMemberBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MCboMemberBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}

	/**
	 * Serializes MLoginMemberBean lists; the log line written after toJson holds the complete
	 * returned text, with every non-null field.
	 */
	public String parseMLoginMemberBean(List<MLoginMemberBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MLoginMemberBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MLoginMemberBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}

	/**
	 * Reads MLoginMemberBean lists keyed by name; the call blocks until the stream yields the end
	 * of the JSON document, an error or end of input.
	 */
	public Map<String, List<MLoginMemberBean>> parseMLoginMemberBean(
			InputStream in) throws XmlPullParserException, IOException,
			ParseException {

		Map<String, List<MLoginMemberBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MLoginMemberBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MLoginMemberBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		return mapOfTypesBean;
	}

	/**
	 * Serializes MDevicesBean lists; an empty list still yields "[]", which is logged like any
	 * other result.
	 */
	public String parseMDevices(List<MDevicesBean> typesBeans)
			throws XmlPullParserException, IOException, ParseException {
		String jsonObj = null;
		try {
			try {
				printLog("Before MDevicesBean converting Bean to JSONObject");
				Type beanType = new TypeToken<List<MDevicesBean>>() {
				}.getType();
				printLog("userType=" + beanType);
				Gson beanToJson = new Gson();
				jsonObj = beanToJson.toJson(typesBeans, beanType);
				printLog("Inside jsonObj=" + jsonObj);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				throw e;
			}

		} catch (Throwable e) {
			throw e;
		}
		return jsonObj;
	}

	/**
	 * Reads MDevicesBean lists keyed by name; a property name made of digits, such as "12", is
	 * still read as the String key "12".
	 */
	public Map<String, List<MDevicesBean>> parseMDevices(InputStream in)
			throws XmlPullParserException, IOException, ParseException {

		Map<String, List<MDevicesBean>> mapOfTypesBean;
		try {

			printLog("Before JSONObject MDevicesBean");
			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));

			printLog("Ready to parse string JSON value to GSON");
			Type mapType = new TypeToken<Map<String, List<MDevicesBean>>>() {
			}.getType();
			printLog("mapType=" + mapType);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.enableComplexMapKeySerialization()
					.setPrettyPrinting().create();
			printLog("Before Gson transfer");
			mapOfTypesBean = gson.fromJson(streamReader, mapType);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} finally {
			in.close();
		}
		// Null only for empty input or a literal null, which callers must handle before using the
		// map.
		return mapOfTypesBean;
	}

	/**
	 * Print the Log to error
	 * 
	 * @param msg
	 *            the message
	 */
	private void printLog(String msg) {
		// Every progress message in this class goes through this single call, so changing the log
		// type or tag here changes it for all of them.
		JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, msg);
	}
}
