/*
 * Validates sign-up input (email, password and its confirmation, card number, card security code,
 * required text and picker selections) and shows each result on the paired input layout. Each
 * boolean validator decides pass or fail. On failure it calls addError with an empty-field message
 * or an error message; on success it calls cancelError to reset the field. Both helpers go through
 * invokeStatic, which finds a static method by name on a class loaded by Reflect, caches it in
 * Reflect.methodCache under an integer key, and invokes it. validatePassword instead returns a
 * list of statuses and sets the layout error itself.
 */
package com.jaldara.revamp.util;

import app.AppUtils;

import common.Reflect;

import com.jaldara.revamp.GlobalClass;

import android.content.Context;
import android.text.TextUtils;

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;
import java.util.ArrayList;

import core.InputLayout;

public final class SignUpErrorUtil {

	// ----------
	// DEFINES
	// ----------
	public enum PasswordStatus {
		/**
		 * Each constant except OK names one failed password rule. validatePassword may return
		 * several of them together, or OK alone.
		 */
		LENGTH_ERROR, NUMBERICAL_ERROR, UPPERCASE_ERROR, LOWERCASE_ERROR, SPECIAL_CHARACTER_ERROR, OK;
	}

	// ----------
	// METHODS
	// ----------
	public static boolean validateEmail(String email, CustomEditText customEditText, InputLayout inputLayout, Context mContext) {
		boolean result = true;

		String emptyText = null;
		String errorText = null;

		// An empty email sets only emptyText and a malformed one sets only errorText, so addError
		// gets exactly one non-null message.
		if (TextUtils.isEmpty(email)) {
			emptyText = GlobalClass.getInstance().getResources().getString(R.string.sign_in_email);

			result = false;
		} else if (!AppUtils.isValidEmail(email)) {
			errorText = GlobalClass.getInstance().getResources().getString(R.string.sign_in_email_error_msg);

			result = false;
		}

		// if the validation failed, show the error on UI
		if (!result) {
			// The key and method name pass straight to invokeStatic. This same pair is reused by
			// the email, card, security-code and required validators, so they share one cached
			// Method.
			addError(-1157400088, "ArrayList", customEditText, inputLayout, emptyText, errorText, mContext);
		} else {
			cancelError(-1216590528, "isWrapperType", customEditText, inputLayout);
		}

		return result;
	}

	public static ArrayList<PasswordStatus> validatePassword(String password, CustomEditText customEditText, InputLayout inputLayout) {
		// The checks below run in a fixed order, so failures appear as lowercase, uppercase,
		// number, length, then special character.
		ArrayList<PasswordStatus> status = new ArrayList<SignUpErrorUtil.PasswordStatus>();

		boolean hasLowerCase = false;
		boolean hasUpperCase = false;
		boolean hasNumber = false;
		boolean hasSpecialCharacter = false;
		boolean result = true;

		// A null password throws here, before any change to the UI.
		char[] passwordChars = password.toCharArray();

		for (int i = 0; i < passwordChars.length; i++) {
			if (Character.isLowerCase(passwordChars[i])) {
				hasLowerCase = true;
			}
			if (Character.isUpperCase(passwordChars[i])) {
				hasUpperCase = true;
			}
			if (Character.isDigit(passwordChars[i])) {
				hasNumber = true;
			}

			String tempChar = String.valueOf(passwordChars[i]);
			// A character counts as special only if it appears in this literal, so a space, for
			// example, never does.
			if ("`!@$%^&;*()-_=+[];:'\",<.>/?".contains(tempChar)) {
				hasSpecialCharacter = true;
			}
		}

		// Length counts UTF-16 chars. For example, "Abcdef1!" has 8 and passes.
		boolean isMinimumCharacters = password.length() >= 8;

		if (!hasLowerCase) {
			status.add(PasswordStatus.LOWERCASE_ERROR);
			result = false;
		}
		if (!hasUpperCase) {
			status.add(PasswordStatus.UPPERCASE_ERROR);
			result = false;
		}
		if (!hasNumber) {
			status.add(PasswordStatus.NUMBERICAL_ERROR);
			result = false;
		}
		if (!isMinimumCharacters) {
			status.add(PasswordStatus.LENGTH_ERROR);
			result = false;
		}
		// The special-character check never clears result, so the OK path needs both a special
		// character and every earlier check passing. For example, "Abcdefg1" yields only
		// SPECIAL_CHARACTER_ERROR and falls through to the error below.
		if (!hasSpecialCharacter) {
			status.add(PasswordStatus.SPECIAL_CHARACTER_ERROR);
		} else {
			if (result) {
				cancelError(132376968, "getDrawableState", customEditText, inputLayout);

				status.add(PasswordStatus.OK);

				return status;
			}
		}

		// Reached on any failure. It turns on the error state with a one-space message instead of
		// per-rule text.
		inputLayout.setErrorEnabled(true);
		inputLayout.setError(" ");
		return status;
	}

	public static boolean validateConfirmPassword(String confirmPassword, CustomEditText customEditText, InputLayout inputLayout, String password, Context mContext) {
		boolean result = true;

		String emptyText = null;
		String errorText = null;

		if (TextUtils.isEmpty(confirmPassword)) {
			emptyText = GlobalClass.getInstance().getResources().getString(R.string.signup_confirm_pw);

			result = false;
		} else if (!confirmPassword.equals(password)) {
			// The comparison is exact and case-sensitive. The mismatch message fills its %s
			// placeholder with the password label string.
			errorText = GlobalClass.getInstance().getResources().getString(R.string.signup_email_password_not_match).replace("%s", GlobalClass.getInstance().getResources().getString(R.string.sign_in_password));

			result = false;
		}

		// if the validation failed, show the error on UI
		if (!result) {
			addError(1025490551, "cancel", customEditText, inputLayout, emptyText, errorText, mContext);
		} else {
			cancelError(132376968, "getDrawableState", customEditText, inputLayout);
		}

		return result;
	}

	public static boolean validateCardNumber(String cardNumber, CustomEditText customEditText, InputLayout inputLayout, Context mContext) {
		boolean result = true;

		String emptyText = null;
		String errorText = null;
		if (TextUtils.isEmpty(cardNumber)) {
			emptyText = mContext.getString(R.string.signup_card_num);
			result = false;
		} else // check if not less than 16 in length
		{
			CustomEditText mCardNumberText = customEditText;

			// Length is read from the edit text's current content, trimmed, so surrounding spaces
			// don't count toward the 16.
			if (mCardNumberText.getText().toString().trim().length() >= 16) {
				result = true;
			} else { // else, set the error message
				errorText = mContext.getString(R.string.signup_card_number_error);
				result = false;
			}
		}

		// if the validation failed, show the error on UI
		if (!result) {
			addError(-1157400088, "ArrayList", customEditText, inputLayout, emptyText, errorText, mContext);
		} else {
			cancelError(-1216590528, "isWrapperType", customEditText, inputLayout);
		}

		return result;
	}

	public static boolean validateCardSecurityCode(String cardSecurityCode, CustomEditText customEditText, InputLayout inputLayout, Context mContext) {
		boolean result = true;

		String emptyText = null;
		String errorText = null;
		if (TextUtils.isEmpty(cardSecurityCode)) {

			emptyText = GlobalClass.getInstance().getResources().getString(R.string.signup_card_code);

			result = false;
		} else { // check if not less than 8 in length

			CustomEditText edittext = customEditText;

			// The same trimmed length rule applies as for the card number, with a minimum of 8.
			if (edittext.getText().toString().trim().length() >= 8) {

				result = true;
			} else { // else, set the error message
				errorText = mContext.getString(R.string.signup_card_security_code_error);

				result = false;
			}
		}

		// if the validation failed, show the error on UI
		if (!result) {

			addError(-1157400088, "ArrayList", customEditText, inputLayout, emptyText, errorText, mContext);

		} else {

			cancelError(-1216590528, "isWrapperType", customEditText, inputLayout);
		}

		return result;
	}

	public static boolean validateRequired(String value, CustomEditText customEditText, InputLayout inputLayout, String resId, Context mContext) {
		boolean result = true;

		if (TextUtils.isEmpty(value)) {
			// resId is already a message string and is shown as the empty-field text.
			addError(-1157400088, "ArrayList", customEditText, inputLayout, resId, null, mContext);

			result = false;
		}

		// if the validation was successfully, reset the field
		if (result) {
			cancelError(-1216590528, "isWrapperType", customEditText, inputLayout);
		}

		return result;
	}

	public static boolean validateSelection(String value, CustomEditText customEditText, InputLayout inputLayout, String resId, Context mContext) {
		boolean result = true;

		String errorText = null;

		if (TextUtils.isEmpty(value)) {
			// The picker message replaces %s with resId and goes as errorText with no empty text.
			// It uses the same addError target as the confirm-password check.
			errorText = GlobalClass.getInstance().getResources().getString(R.string.picker_error).replace("%s", resId);

			result = false;
		}

		// if the validation failed, show the error on UI
		if (!result) {
			addError(1025490551, "cancel", customEditText, inputLayout, null, errorText, mContext);
		}

		// if the validation was successfully, reset the field
		if (result) {
			cancelError(-1216590528, "isWrapperType", customEditText, inputLayout);
		}

		return result;
	}

	// ----------
	// HELPERS
	// ----------
	private static void addError(int cacheKey, String methodName, CustomEditText customEditText, InputLayout inputLayout, String emptyText, String errorText, Context mContext) {
		// These parameter types must match the target method's declared signature exactly, because
		// getMethod looks it up by them. Null messages are passed as they are.
		invokeStatic(cacheKey, methodName, new Class<?>[] { CustomEditText.class, InputLayout.class, String.class, String.class, Context.class }, new Object[] { customEditText, inputLayout, emptyText, errorText, mContext });
	}

	private static void cancelError(int cacheKey, String methodName, CustomEditText customEditText, InputLayout inputLayout) {
		// The target must be a static method taking just the edit text and the layout.
		invokeStatic(cacheKey, methodName, new Class<?>[] { CustomEditText.class, InputLayout.class }, new Object[] { customEditText, inputLayout });
	}

	// resolves the target method once, caches it and calls it statically; failures are rethrown unwrapped
	private static void invokeStatic(int cacheKey, String methodName, Class<?>[] parameterTypes, Object[] args) {
		try {
			// A cache hit skips class loading and lookup. Since the key alone selects the cached
			// Method, each key must always be paired with the same method name and parameter
			// types.
			Object method = Reflect.methodCache.get(cacheKey);
			if (method == null) {
				// invoke is called with a null receiver below, so the method found here must be
				// static.
				method = ((Class<?>) Reflect.loadClass(32, 11, (char) 15001)).getMethod(methodName, parameterTypes);
				Reflect.methodCache.put(cacheKey, method);
			}
			((Method) method).invoke(null, args);
		} catch (Throwable e) {
			// Reflective calls wrap the target's exception in InvocationTargetException, so its
			// cause is rethrown to surface the original error. An exception with no cause is
			// rethrown itself.
			Throwable cause = e.getCause();
			throw sneakyThrow(cause != null ? cause : e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked and erased at runtime, so a checked exception escapes without
		// being declared. The method never returns, and its RuntimeException return type only lets
		// callers write throw.
		throw (T) thrown;
	}

}
