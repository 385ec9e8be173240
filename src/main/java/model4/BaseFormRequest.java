package model4;

/** Base of the request bodies of the form screens. */
public class BaseFormRequest extends BaseRequest {
}
