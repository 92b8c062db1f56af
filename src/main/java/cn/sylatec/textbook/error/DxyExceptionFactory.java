/*
 * Turns a numeric error code into a DxyException that carries a user-facing message. Six known
 * codes (book invalid, no permission, not bought, unknown, not free, and network error) take their
 * text from the app's string resources. Every other code is resolved through ApiResult.fromCode.
 */
package cn.sylatec.textbook.error;

import android.content.Context;

import cn.sylatec.sso.result.ApiResult;
import cn.sylatec.sso.util.DxyException;
import cn.sylatec.textbook.R;

public class DxyExceptionFactory {
    public static DxyException createException(Context context, int code){
        DxyException dxyException = null;
        switch (code){
            case 615:
                dxyException = new DxyException(context.getString(R.string.exception_book_invalid),code);
                break;
            case 609:
                dxyException = new DxyException(context.getString(R.string.exception_book_no_permission),code);
                break;
            case 611:
                dxyException = new DxyException(context.getString(R.string.exception_book_not_buy),code);
                break;
            case 608:
                dxyException = new DxyException(context.getString(R.string.exception_book_unknown),code);
                break;
            case 610:
                dxyException = new DxyException(context.getString(R.string.exception_book_not_free),code);
                break;
            case 100:
                dxyException = new DxyException(context.getString(R.string.exception_internet_error),code);
                break;
            default:
                // For unlisted codes, the message and the code stored in the exception both come
                // from the ApiResult rather than from the argument.
                ApiResult errorMessageApiResult = ApiResult.fromCode(code);
                dxyException = new DxyException(errorMessageApiResult.getMessage(),errorMessageApiResult.getCode());
        }
        return dxyException;
    }
}
