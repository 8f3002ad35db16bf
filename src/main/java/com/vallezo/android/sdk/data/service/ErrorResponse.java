package com.vallezo.android.sdk.data.service;

/**
 * Error Response class
 */
public class ErrorResponse {
}
