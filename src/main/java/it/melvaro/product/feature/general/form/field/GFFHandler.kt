package it.melvaro.product.feature.general.form.field

class GFFHandler
